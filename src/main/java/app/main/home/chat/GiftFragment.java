/*
 * Shows a chat gift panel: a four-column grid of gifts, the user's balance, a send button and a
 * charge button. initView reads the user id and the chatter id from preferences and sets up the
 * grid. It then starts two requests through GiftPresenter: the gift list and the chatter info.
 * Results come back through the GiftView methods onGiftListLoaded and onAnchorInfo. Tapping a gift
 * checks it and records selectedPosition. Sending posts a one-gift request; its callback,
 * onGiftSent, updates the balance, saves it and posts a GiftSendSuccessEvent. The click handlers
 * and callbacks share gifts and selectedPosition.
 */
package app.main.home.chat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.GiveGiftBean;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.event.GiftSendSuccessEvent;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.common.util.helper.CommonUtils;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

public final class GiftFragment extends BaseMvpFragment implements GiftView {
    public RecyclerView recyclerView;
    public GiftAdapter giftAdapter;
    /**
     * Defaults to 0, matching the first gift that onGiftListLoaded pre-checks.
     */
    public int selectedPosition;
    public TextView donateView;
    public TextView chargeView;
    public TextView moneyView;
    /**
     * The adapter starts on this empty list. onGiftListLoaded replaces it with the server's list.
     */
    public List<ChatGiftBean.Data> gifts = new ArrayList<>();
    /**
     * Stays empty until initView reads USERID and USERID_OTHER from preferences.
     */
    public String userId = "";
    public String anchorId = "";

    @Override
    public BasePresenter createPresenter() {
        return new GiftPresenter(this);
    }

    @Override
    public void initView() {
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        this.donateView = (TextView) rootView.findViewById(R.id.tvDonate);
        this.chargeView = (TextView) rootView.findViewById(R.id.tvCharge);
        this.moneyView = (TextView) rootView.findViewById(R.id.tvMoney);
        String field = this.getPrefString("USERID", "");
        // Throws NullPointerException if the preference lookup returned null, instead of storing
        // null.
        Intrinsics.checkNotNullExpressionValue(field, "getField(Constant.KEY_USERID, \"\")");
        this.userId = field;
        field = this.getPrefString("USERID_OTHER", "");
        Intrinsics.checkNotNullExpressionValue(field, "getField(Constant.KEY_USERID_CHATTER, \"\")");
        this.anchorId = field;
        GridLayoutManager manager = new GridLayoutManager(this.activity, 4);
        RecyclerView list = this.recyclerView;
        // The view may be missing from the layout, so every use is null-checked.
        if (list != null) {
            list.setLayoutManager(manager);
        }
        GiftAdapter adapter = new GiftAdapter(R.layout.adapter_chat_gift, this.gifts);
        this.giftAdapter = adapter;
        list = this.recyclerView;
        if (list != null) {
            list.setAdapter(adapter);
        }

        GiftPresenter giftListPresenter = (GiftPresenter) this.presenter;
        // GiftListCallback forwards the list's datas to onGiftListLoaded.
        giftListPresenter.subscribe(RetrofitClient.getInstance().getApi().getGiftList(), new GiftListCallback(giftListPresenter));
        GiftPresenter chatterPresenter = (GiftPresenter) this.presenter;
        String chatterUserId = this.userId;
        Intrinsics.checkNotNullParameter(chatterUserId, "userID");
        // Calls the presenter's apiService directly, passing userId, which was read from USERID.
        chatterPresenter.subscribe(chatterPresenter.apiService.getChatterInfo(chatterUserId), new AnchorInfoCallback(chatterPresenter));
        BaseQuickAdapter currentAdapter = this.giftAdapter;
        if (currentAdapter != null) {
            OnItemClickListener itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intrinsics.checkNotNullParameter(adapter, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    GiftFragment.this.selectedPosition = position;

                    // Single selection. For example, tapping position 2 of 5 checks item 2 and
                    // unchecks the other four, then the whole grid is redrawn.
                    for(int i = 0; i < GiftFragment.this.gifts.size(); ++i) {
                        GiftFragment.this.gifts.get(i).setChecked(i == position);
                    }

                    GiftAdapter current = GiftFragment.this.giftAdapter;
                    if (current != null) {
                        current.notifyDataSetChanged();
                    }
                }
            };
            currentAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        TextView button = this.donateView;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // A rapid repeat tap shows a toast and sends nothing.
                    if (CommonUtils.isFastClick()) {
                        ToastUtils.showShort("请不要频繁操作");
                    } else if (GiftFragment.this.selectedPosition < GiftFragment.this.gifts.size()) {
                        Map<String, String> sendGiftParams = new HashMap<>();
                        sendGiftParams.put("MID", GiftFragment.this.userId);
                        sendGiftParams.put("anchorId", GiftFragment.this.anchorId);
                        sendGiftParams.put("giftId", GiftFragment.this.gifts.get(GiftFragment.this.selectedPosition).getId().toString());
                        // Always sends one gift, with roomId "0" and type "1".
                        sendGiftParams.put("number", "1");
                        sendGiftParams.put("roomId", "0");
                        sendGiftParams.put("type", "1");
                        GiftPresenter giftPresenter = (GiftPresenter) GiftFragment.this.presenter;
                        // Captured now, so the callback uses the gift that was selected when the
                        // request was sent.
                        int position = GiftFragment.this.selectedPosition;
                        Intrinsics.checkNotNullParameter(sendGiftParams, "map");
                        Observable<GiveGiftBean> call = giftPresenter.apiService.sendGift(sendGiftParams);
                        GiftView giftView = giftPresenter.target;
                        giftPresenter.subscribe(call, new GiftSendCallback(giftPresenter, position, giftView));
                    }
                }
            });
        }

        button = this.chargeView;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Opens the wallet screen for adding funds.
                    GiftFragment.this.startActivity(new Intent(GiftFragment.this.activity, WalletActivity.class));
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onGiftListLoaded(List<ChatGiftBean.Data> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Pre-checks the first gift. An empty list leaves nothing checked.
        if (!data.isEmpty()) {
            data.get(0).setChecked(true);
        }
        // Replacing the field points the click handlers and onGiftSent at the new list. setNewData
        // swaps the adapter's data to match.
        this.gifts = data;

        BaseQuickAdapter adapter = this.giftAdapter;
        if (adapter != null) {
            adapter.setNewData(data);
        }

    }

    @Override
    public void onGiftSent(String money, int position) {
        Intrinsics.checkNotNullParameter(money, "money");
        TextView money_view = this.moneyView;
        if (money_view != null) {
            money_view.setText(money);
        }

        // The new balance is kept under MY_MONEY, the same key onAnchorInfo writes.
        this.putPrefString("MY_MONEY", money);
        GiftSendSuccessEvent event = new GiftSendSuccessEvent();
        // Builds the event from the gift at the index that was captured when the send request was
        // made.
        ChatGiftBean.Data giftsData = this.gifts.get(position);
        event.setGiftPath(giftsData.getImagePath());
        event.setGiftEffect(giftsData.getEffects());
        event.setGiftName(giftsData.getName());
        // "1" matches the number value sent in the request.
        event.setGiftNum("1");
        EventBus.getDefault().post(event);
    }

    @Override
    public void onAnchorInfo(AnchorDetailBean.DatasBean data) {
        TextView money_view = this.moneyView;
        if (money_view != null) {
            // With null data the view shows "0", and the stored MY_MONEY is left unchanged.
            money_view.setText(data == null ? "0" : data.getMoney());
        }

        if (data != null) {
            this.putPrefString("MY_MONEY", data.getMoney());
        }
    }

    @Override
    public void showMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The toast shows "发送失败" ("send failed") directly followed by msg.
        ToastUtils.showShort(Intrinsics.stringPlus("发送失败", msg));
    }


}
