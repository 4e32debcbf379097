package app.core.main.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.event.ChatSendGiftEvent;
import com.yansedd.xh.R;

import java.util.List;

import lib.runtime.internal.Preconditions;

import app.common.ui.adapter.base.BaseAnchorAdapter;
import app.image.loader.ImageRequest;

public final class GiftAdapter extends BaseAnchorAdapter {
    public GiftAdapter(int layoutResId, List list) {
        super(layoutResId, list);
        Preconditions.checkParameterNotNull(list, "data");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ChatSendGiftEvent.GiftListBean giftListBean = (ChatSendGiftEvent.GiftListBean) obj;
        Preconditions.checkParameterNotNull(baseViewHolder, "holder");
        Preconditions.checkParameterNotNull(giftListBean, "item");
        ((ImageRequest) app.image.loader.ImageLoader.with(getContext()).load(giftListBean.getImagePath()).placeholder(R.drawable.ic_placeholder)).into((ImageView) baseViewHolder.getView(R.id.ivGift));
        baseViewHolder.setText(R.id.tvPrice, String.valueOf(giftListBean.getPrice()));
        ((LinearLayout) baseViewHolder.getView(R.id.llContainer)).setBackground(giftListBean.isChecked() ? getContext().getDrawable(R.drawable.bg_shape_send_chat_gift) : null);
    }
}
