/*
 * Binds photo album entries into grid cells of a BaseQuickAdapter list. Each cell's image is sized
 * as a square from the window width. It is then filled either with an add icon for a placeholder
 * entry or with the photo loaded through Glide, plus a review-status label and a delete badge.
 */
package app.mvp.core.presenter;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.PhotoListBean;
import com.yansedd.xh.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;

public class PhotoAdapter extends BaseQuickAdapter<PhotoListBean.DatasBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, PhotoListBean.DatasBean item) {
        RoundedImageView imageView = helper.getView(R.id.rivImage);
        TextView tvChecking = helper.getView(R.id.tvChecking);

        // 正方形, 边长为 (窗口宽度 - 60dp) / 4
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Example: a 1080 px window at density 3 gives 60dp = 180 px, so each side is (1080 - 180)
        // / 4 = 225 px; integer division drops any remainder.
        layoutParams.width = layoutParams.height = (XPopupUtils.getWindowWidth(getContext()) -
                XPopupUtils.dp2px(getContext(), 60.0F)) / 4;
        imageView.setLayoutParams(layoutParams);

        // Placeholder entries never show the review label or the delete badge, whatever their
        // other flags hold.
        if (item.isPlaceHolder()) {
            Glide.with(getContext())
                    .load(R.drawable.ic_add)
                    .into(imageView);
            tvChecking.setVisibility(View.GONE);
        } else {
            //加载图片
            Glide.with(getContext())
                    .load(item.getPhotoPath())
                    .into(imageView);
            //审核状态
            tvChecking.setVisibility(item.getIsVerify().equals("1") ? View.GONE : View.VISIBLE);
            // Only "0" (under review) and "2" (rejected) set text here; "1" has already hidden the
            // label.
            if (item.getIsVerify().equals("0")) {
                tvChecking.setText("审核中");
            } else if (item.getIsVerify().equals("2")) {
                tvChecking.setText("拒绝");
            }
        }
        RoundedImageView rivDelete = helper.getView(R.id.rivDelete);
        // The delete badge shows only in delete mode on real photos, so the add cell is never
        // removable.
        rivDelete.setVisibility(item.isShowDelete() && !item.isPlaceHolder() ? View.VISIBLE : View.GONE);
    }

    /**
     * layoutResId must provide the rivImage, tvChecking and rivDelete views that convert looks up.
     */
    public PhotoAdapter(int layoutResId, List<PhotoListBean.DatasBean> data) {
        super(layoutResId, data);
    }
}
