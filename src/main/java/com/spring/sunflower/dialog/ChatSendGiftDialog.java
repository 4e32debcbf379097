package com.spring.sunflower.dialog;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.spring.sunflower.event.ChatSendGiftEvent;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.main.chat.GiftAdapter;
import app.display.metrics.AppConfig;
import app.feature.home.api.UserApi;
import app.ui.home.dialog.GiftSendObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * IM push 29: the server suggests a gift for a user (event.anchorId). Tap a gift to choose it, "赠送"
 * gives it (gift/give, coins; GiftSendObserver answers: success event, or "-2" → recharge notice).
 */
public class ChatSendGiftDialog extends CenterPopupView {
    public ChatSendGiftEvent event;
    public List<ChatSendGiftEvent.GiftListBean> giftList = new ArrayList<>();
    public int selectedIndex;
    public GiftAdapter adapter;
    public OnSendListener listener;

    public ChatSendGiftDialog(Activity activity) {
        super(activity);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_send_gift;
    }

    @Override
    protected void onCreate() {
        if (event != null) {
            ((TextView) findViewById(R.id.tvNickname)).setText(event.getNickname());
            Glide.with(getContext()).load(event.getPhoto()).placeholder(R.drawable.ic_placeholder).into((ImageView) findViewById(R.id.ivAvatar));
        }
        if (!giftList.isEmpty()) giftList.get(0).setChecked(true);
        RecyclerView recyclerView = findViewById(R.id.rvRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new GiftAdapter(R.layout.adapter_item_chat_send_gift, giftList);
        adapter.setOnItemClickListener((a, view, position) -> {
            selectedIndex = position;
            for (int i = 0; i < giftList.size(); i++) giftList.get(i).setChecked(i == position);
            refresh();
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvDonate).setOnClickListener(v -> send());
    }

    /** gift/give {MID, anchorId, giftId, number=1, roomId=0, type=1}. */
    public void send() {
        if (giftList.isEmpty() || event == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("MID", AppConfig.getInstance().prefs.getString("USERID", ""));
        params.put("anchorId", event.getAnchorId());
        params.put("giftId", giftList.get(selectedIndex).getId());
        params.put("number", "1");
        params.put("roomId", "0");
        params.put("type", "1");
        if (listener != null) listener.onSend(giftList.get(selectedIndex));
        UserApi.getInstance().giveGift(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftSendObserver(this));
    }

    /** Shows the chosen gift. */
    public void refresh() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Told which gift is being given. */
    public interface OnSendListener {
        default void onSend(ChatSendGiftEvent.GiftListBean gift) {
        }
    }
}
