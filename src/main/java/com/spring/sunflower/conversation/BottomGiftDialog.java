/*
 * Shows a bottom sheet, capped at half the screen height, holding a four-column grid of gifts, the
 * user's balance, and buttons to send a gift or recharge. The constructor only stores the gift
 * data and balance. onCreate then looks up the views, builds the adapter over giftList and adds
 * the stored data to it, reads both user ids from preferences, and wires the click handlers.
 * Tapping a grid item records selectedIndex, checks only that item and reports the position to the
 * listener. The send button builds request parameters from selectedIndex and the stored ids and
 * hands them to the listener, which performs the send; recharge is likewise left to the listener.
 */
package com.spring.sunflower.conversation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.spring.sunflower.bean.ChatGiftBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.helper.CommonUtils;
import app.main.home.chat.GiftAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.display.metrics.AppConfig;
import com.lxj.xpopup.util.XPopupUtils;

public final class BottomGiftDialog extends BottomPopupView {
    /**
     * Receives selection, send and recharge events; every call site checks it for null, so the
     * dialog still runs without one.
     */
    public GiftActionListener listener;

    /**
     * Backing list given to the adapter; the click and send handlers index into it with
     * selectedIndex.
     */
    public List<ChatGiftBean.Data> giftList;

    public RecyclerView recyclerView;

    /**
     * Position of the last tapped gift; it starts at 0, so sending without a tap uses the first
     * gift when the list is non-empty.
     */
    public int selectedIndex;

    public TextView tvMoney;

    /**
     * Current user's id; it is empty until onCreate reads it from preferences.
     */
    public String mid;

    public String money;

    /**
     * Read only once, in onCreate, so replacing it later does not change the grid.
     */
    public List<ChatGiftBean.Data> giftData;

    public GiftAdapter giftAdapter;
    public TextView tvDonate;
    public TextView tvCharge;

    public final List<ChatGiftBean.Data> getGiftData() {
        return this.giftData;
    }

    public final void setGiftData(List<ChatGiftBean.Data> list) {
        this.giftData = list;
    }

    public final String getMoney() {
        return this.money;
    }

    /**
     * Before onCreate binds tvMoney, only the field changes, and onCreate then shows the MY_MONEY
     * preference instead of this value.
     */
    public final void setMoney(String value) {
        this.money = value;
        TextView moneyView = this.tvMoney;
        if (moneyView != null) {
            moneyView.setText(this.money);
        }
    }

    public final GiftActionListener getListener() {
        return this.listener;
    }

    public final void setListener(GiftActionListener giftActionListener) {
        this.listener = giftActionListener;
    }

    public final void setTvMoney(TextView textView) {
        this.tvMoney = textView;
    }

    public final TextView getTvMoney() {
        return this.tvMoney;
    }

    /**
     * Views do not exist yet, so they are looked up later in onCreate, after the popup inflates
     * its layout.
     */
    public BottomGiftDialog(List<ChatGiftBean.Data> data, String money, Context context) {
        super(context);
        this.giftData = data;
        this.giftList = new ArrayList<>();
        this.mid = "";
        this.money = money;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_bottom_gift_dialog;
    }

    @Override
    public int getMaxHeight() {
        // For a 2000 px tall screen this caps the sheet at 1000 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onCreate() {
        this.recyclerView = findViewById(R.id.rvRecyclerView);
        this.tvDonate = (TextView) findViewById(R.id.tvDonate);
        this.tvCharge = (TextView) findViewById(R.id.tvCharge);
        this.tvMoney = (TextView) findViewById(R.id.tvMoney);
        // Both ids default to empty strings; the other party's id is captured by the donate
        // handler and sent as anchorId.
        String mHxId = AppConfig.getInstance().preferences.getString("USERID", "");
        this.mid = mHxId;
        String msHxId = AppConfig.getInstance().preferences.getString("USERID_OTHER", "");
        // With four columns, 10 gifts fill two full rows plus a third row holding two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        this.giftAdapter = new GiftAdapter(R.layout.adapter_chat_gift, this.giftList);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.giftAdapter);
        }

        GiftAdapter giftAdapter = this.giftAdapter;
        // These items are what the click and send handlers later index into.
        giftAdapter.addData(this.giftData);
        // The balance shown comes from the stored preference, defaulting to "0", not from the
        // money passed to the constructor.
        String str = AppConfig.getInstance().preferences.getString("MY_MONEY", "0");
        TextView nTvMoney = this.tvMoney;
        nTvMoney.setText(str);
        GiftAdapter giftAdapter2 = this.giftAdapter;
        if (giftAdapter2 != null) {
            giftAdapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                    BottomGiftDialog dialog = BottomGiftDialog.this;
                    dialog.selectedIndex = i;
                    GiftActionListener giftActionListener = dialog.getListener();
                    if (giftActionListener != null) {
                        giftActionListener.onGiftCallBack(i);
                    }
                    // mark only the clicked gift as checked
                    int size = BottomGiftDialog.this.giftList.size() - 1;
                    // The loop covers indices 0 through size inclusive. With 3 gifts and a tap at
                    // 1, items 0 and 2 end unchecked and item 1 checked. An empty list skips the
                    // loop.
                    if (size >= 0) {
                        int i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            BottomGiftDialog.this.giftList.get(i2).setChecked(i2 == i);
                            if (i2 == size) {
                                break;
                            }
                            i2 = i3;
                        }
                    }
                    RecyclerView.Adapter currentAdapter = BottomGiftDialog.this.giftAdapter;
                    if (currentAdapter != null) {
                        // A full refresh redraws every cell, so the previously checked gift also
                        // loses its mark.
                        currentAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        TextView textView = this.tvDonate;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // msHxId was read once when onCreate ran, so later preference changes do not
                    // reach this handler.
                    onSendGift(BottomGiftDialog.this, msHxId, view);
                }
            });
        }
        TextView textView2 = this.tvCharge;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onWalletClick(BottomGiftDialog.this, view);
                }
            });
        }
    }

    public void setOnGiftActionListener(GiftActionListener giftActionListener) {
        this.listener = giftActionListener;
    }

    /**
     * Gift panel actions, handled by the screen that shows the dialog.
     */
    public interface GiftActionListener {
        /** A gift in the grid was selected. */
        void onGiftCallBack(int position);

        /** The selected gift should be sent with these request parameters. */
        void onGiftSend(Map<String, String> params, int position);

        /** The recharge button was pressed. */
        void onRecharge();
    }

    public static final void onSendGift(final BottomGiftDialog dialog, final String str, View view) {
        // Rapid repeated taps get a short toast and return before any parameters are built.
        if (CommonUtils.isFastClick()) {
            ToastUtils.showShort("请不要频繁操作");
            return;
        }
        // An index past the end, for example 0 on an empty list, ends the call silently.
        if (dialog.selectedIndex >= dialog.giftList.size()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("MID", dialog.mid);
        hashMap.put("anchorId", str);
        // The gift id comes from the selected item, while number, roomId and type are fixed at
        // "1", "0" and "1".
        hashMap.put("giftId", dialog.giftList.get(dialog.selectedIndex).getId().toString());
        hashMap.put("number", "1");
        hashMap.put("roomId", "0");
        hashMap.put("type", "1");
        GiftActionListener giftActionListener = dialog.getListener();
        if (giftActionListener != null) {
            // The position is passed along with the parameters, so the listener can find the
            // chosen gift itself.
            giftActionListener.onGiftSend(hashMap, dialog.selectedIndex);
        }
    }

    /**
     * The handler only forwards to the listener; when none is set, the button does nothing.
     */
    public static final void onWalletClick(BottomGiftDialog dialog, View view) {
        GiftActionListener giftActionListener = dialog.getListener();
        if (!(giftActionListener == null)) {
            giftActionListener.onRecharge();
        }
    }
}
