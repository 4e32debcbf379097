/*
 * Shows each photo entry of an anchor's detail as a square thumbnail in a list. Entries flagged as
 * placeholders show the add icon, and all others load their photo path through Glide. The cell
 * side is worked out from the screen width so that four cells share one row.
 */
package app.module.home.presenter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.yansedd.xh.R;

import java.util.List;

import app.common.util.display.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AnchorPhotoAdapter extends BaseQuickAdapter {
    public AnchorPhotoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {

        AnchorDetailBean.DatasBean.PhotoVOListBean bean = (AnchorDetailBean.DatasBean
                .PhotoVOListBean) obj;
        RoundedImageView rivImage = helper.getView(R.id.rivImage);
        // These new params replace the ones the item layout gave the image, so the view keeps only
        // the size set below.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 60dp is taken off first, then the rest is split four ways, with integer division
        // dropping any remainder. For example, a 1080px screen at density 3 gives (1080 - 180) / 4
        // = 225px for both width and height.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 60.0F)) / 4;
        rivImage.setLayoutParams(layoutParams);
        // Rows are recycled, so each branch loads its own image over whatever the reused view
        // showed before.
        if (bean.isPlaceHolder()) {
            Glide.with(getContext())
                    .load(R.drawable.ic_add)
                    .into(rivImage);
        } else {
            Glide.with(getContext())
                    .load(bean.getPhotoPath())
                    .into(rivImage);
        }

        RoundedImageView rivDelete = helper.getView(R.id.rivDelete);
    }
}
