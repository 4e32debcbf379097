/*
 * Binds each gift item to a row: its image is loaded with Glide, its name and price go into text
 * views, and the row background marks whether the gift is selected.
 */
package app.main.home.chat;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.ChatGiftBean;
import com.yansedd.xh.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;


public final class GiftAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GiftAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Every list item must be a ChatGiftBean.Data, or this cast throws.
        ChatGiftBean.Data item = (ChatGiftBean.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Glide.with(this.getContext()).load(item.getImagePath()).placeholder(R.drawable.ic_placeholder).into((ImageView)holder.getView(R.id.ivGift));
        holder.setText(R.id.tvGiftName, (CharSequence)item.getName());
        // Appends the coin unit "金币" to the price. stringPlus turns a null price into the text
        // "null".
        holder.setText(R.id.tvPrice, (CharSequence)Intrinsics.stringPlus(item.getPrice(), "金币"));
        ConstraintLayout it = (ConstraintLayout)holder.getView(R.id.clContainer);
        Drawable background;

        // Both branches set a background so that a recycled row never keeps the highlight from a
        // previously checked item.
        if (item.getChecked()) {
            background = this.getContext().getDrawable(R.drawable.ic_bg_stroke_yellow_with_solid);
        } else {
            background = this.getContext().getDrawable(R.drawable.bg_shape_transparent);
        }

        it.setBackground(background);
    }
}
