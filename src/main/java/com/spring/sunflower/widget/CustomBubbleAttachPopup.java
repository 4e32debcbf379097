package com.spring.sunflower.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yansedd.xh.R;

/**
 * The "more" bubble of a user's profile: 0 follow / unfollow, 1 block / unblock, 2 report, 3 share.
 * The listener hears the position and the item's text; the bubble then closes.
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    private final boolean isBlack;
    private final boolean isFollowed;
    private final OnSelectListener listener;

    public CustomBubbleAttachPopup(Context context, boolean isBlack, boolean isFollowed, OnSelectListener listener) {
        super(context);
        this.isBlack = isBlack;
        this.isFollowed = isFollowed;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        item(R.id.tv_followed, 0, isFollowed ? "取消关注" : "关注");
        item(R.id.tv_black, 1, isBlack ? "取消拉黑" : "拉黑");
        item(R.id.tv_report, 2, "举报");
        item(R.id.tv_share, 3, "分享");
    }

    private void item(int id, int position, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setOnClickListener(v -> {
            dismiss();
            listener.onSelect(position, text);
        });
    }
}
