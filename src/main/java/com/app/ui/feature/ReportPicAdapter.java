/*
 * Binds report pictures into square grid cells. Each cell shows an add icon for a placeholder
 * item, or the item's picture otherwise. The delete button appears only for real pictures flagged
 * to show it.
 */
package com.app.ui.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.ReportPicBean;
import app.common.util.display.ScreenUtils;
import com.yansedd.xh.R;

import java.util.List;

public class ReportPicAdapter extends BaseQuickAdapter {
    public ReportPicAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ReportPicBean bean = (ReportPicBean) item;
        RoundedImageView ivPic = holder.getView(R.id.rivImage);
        TextView tvChecking = holder.getView(R.id.tvChecking);
        // 宽高相同的控制
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // Four cells share the screen width less 45dp. For example, on a 1080px screen at density
        // 3, 45dp is 135px, so (1080 - 135) / 4 = 236px, with the integer division dropping the
        // fraction.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 45)) / 4;
        params.width = width;
        // Height equals width, which keeps each cell square.
        params.height = width;
        ivPic.setLayoutParams(params);
        // The add icon comes from a drawable resource, while real items load from their stored
        // path.
        if (bean.isPlaceholder()) {
            Glide.with(getContext())
                    .load(R.drawable.ic_add)
                    .into(ivPic);
        } else {
            Glide.with(getContext())
                    .load(bean.getPicPath())
                    .into(ivPic);
        }
        RoundedImageView ivDelete = holder.getView(R.id.rivDelete);
        // A placeholder never shows the delete button, even when its delete flag is set.
        ivDelete.setVisibility(bean.isShowDelete() && !bean.isPlaceholder() ? View.VISIBLE : View.GONE);
    }

}
