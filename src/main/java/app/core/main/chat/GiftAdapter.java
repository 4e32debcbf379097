/*
 * Adapter that binds each gift item to a row: the image is loaded with Glide, the price is shown
 * as text, and only the checked item gets the highlight background. Unchecked rows get a null
 * background, so a recycled row does not keep an old highlight.
 */
package app.core.main.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.event.ChatSendGiftEvent;
import com.yansedd.xh.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public final class GiftAdapter extends BaseQuickAdapter {
    public GiftAdapter(int layoutResId, List list) {
        super(layoutResId, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items must be ChatSendGiftEvent.GiftListBean; the cast runs before the null checks
        // below, so a wrong type fails first.
        ChatSendGiftEvent.GiftListBean giftListBean = (ChatSendGiftEvent.GiftListBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(giftListBean, "item");
        // The placeholder drawable is shown until the gift image has loaded.
        Glide.with(getContext()).load(giftListBean.getImagePath()).placeholder(R.drawable.ic_placeholder).into((ImageView) baseViewHolder.getView(R.id.ivGift));
        baseViewHolder.setText(R.id.tvPrice, String.valueOf(giftListBean.getPrice()));
        ((LinearLayout) baseViewHolder.getView(R.id.llContainer)).setBackground(giftListBean.isChecked() ? getContext().getDrawable(R.drawable.bg_shape_send_chat_gift) : null);
    }
}
