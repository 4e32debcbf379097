/*
 * Binds a fan entry to its row: the photo loaded by Glide, with one placeholder for loading and
 * for failure, the nickname, the city, and an action button whose color and text come from the
 * item's fans and favorite flags.
 */
package app.mvp.core.module;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.spring.sunflower.bean.FansBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.content.ContextCompat;

public class FansAdapter extends BaseQuickAdapter<FansBean.DatasBean, BaseViewHolder> {
    public FansAdapter(int layoutResId, List<FansBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FansBean.DatasBean item) {
        RequestBuilder request = Glide.with(getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder);
        ImageView cover = holder.getView(R.id.ivCover);
        request.into(cover);
        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvMark, item.getCity());
        MaterialButton btnAction = holder.getView(R.id.btnAction);
        boolean isFans = item.isFans();
        // equals is called on getIsFavorite(), so a null value throws here; only "1" counts as
        // favorite.
        boolean isFavorite = item.getIsFavorite().equals("1");
        String str;
        // Favorite items always get the gray color and "互相关注"; non-favorite items get the primary
        // color, with "关注TA" when isFans is true and "已关注" otherwise.
        if (isFans) {
            if (!isFavorite) {
                btnAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                str = "关注TA";
            } else {
                btnAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_4));
                str = "互相关注";
            }
        } else {
            if (!isFavorite) {
                btnAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                str = "已关注";
            } else {
                btnAction.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_4));
                str = "互相关注";
            }
        }
        btnAction.setText(str);
    }
}
