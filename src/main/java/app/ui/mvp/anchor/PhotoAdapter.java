/*
 * Binds a grid of photo tiles. Each item gets a square RoundedImageView sized to a third of the
 * screen width less spacing, filled by Glide from the photo's path.
 */
package app.ui.mvp.anchor;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.PhotoListBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.util.display.ScreenUtils;

public final class PhotoAdapter extends BaseQuickAdapter<PhotoListBean.DatasBean, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, List<PhotoListBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PhotoListBean.DatasBean item) {
        RoundedImageView rivCover = holder.getView(R.id.rivCover);

        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams
                (ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Three columns share the screen width less 60dp. For example, a 1080px screen at density
        // 3 loses 180px, giving (1080 - 180) / 3 = 300px per tile, with integer division dropping
        // any remainder.
        lp.width = (ScreenUtils.screenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 60)) / 3;
        lp.height = lp.width;
        rivCover.setLayoutParams(lp);

        // The placeholder doubles as the error image, so a failed load still shows a tile rather
        // than an empty square.
        Glide.with(getContext())
                .load(item.getPhotoPath())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(rivCover);
    }
}
