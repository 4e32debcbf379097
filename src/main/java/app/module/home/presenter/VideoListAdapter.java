/*
 * Shows the user's videos as three-column cover cells in a 2:3 ratio. Each cell has a play icon, a
 * review-state label and a delete button whose visibility depends on the entry's flags.
 * Placeholder entries show only the add icon. The wrapper methods at the end map the names the
 * screen uses onto BaseQuickAdapter's list operations.
 */
package app.module.home.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.VideoListBean;
import com.yansedd.xh.R;

import java.util.List;

import app.common.util.display.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class VideoListAdapter extends BaseQuickAdapter {
    public VideoListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {

        VideoListBean.DatasBean bean = (VideoListBean.DatasBean) obj;

        RoundedImageView rivImage = helper.getView(R.id.rivImage);
        ImageView mIvPlay = helper.getView(R.id.ivPlay);
        TextView mTvChecking = helper.getView(R.id.tvChecking);
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, a 1080px screen at density 3 gives (1080 - 150) / 3 = 310px of width.
        layoutParams.width = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 50.0F)) / 3;
        // Multiplying before dividing keeps precision. A width of 311 gives 933 / 2 = 466, whereas
        // 3 * (311 / 2) would give 465. A 310 width gives a height of 465.
        layoutParams.height = 3 * layoutParams.width / 2;
        rivImage.setLayoutParams(layoutParams);
        if (bean.isPlaceHolder()) {
            Glide.with(getContext())
                    .load(R.drawable.ic_add)
                    .into(rivImage);
            mIvPlay.setVisibility(View.GONE);
            mTvChecking.setVisibility(View.GONE);
        } else {
            Glide.with(getContext())
                    .load(bean.getVideoFirstPhotoUrl())
                    .into(rivImage);
            mIvPlay.setVisibility(View.VISIBLE);
            // The label is hidden only for "1"; every other value shows it. A null isVerify throws
            // NullPointerException here.
            mTvChecking.setVisibility(bean.getIsVerify().equals("1") ? View.GONE : View.VISIBLE);
            // Only "0" and "2" set a text. Any other value that is not "1" keeps whatever text the
            // recycled view already holds.
            if (bean.getIsVerify().equals("0")) {
                mTvChecking.setText("审核中");
            } else if (bean.getIsVerify().equals("2")) {
                mTvChecking.setText("拒绝");
            }
        }

        RoundedImageView rivDelete = helper.getView(R.id.rivDelete);
        // The button shows only when isShowDelete is true and the entry is not a placeholder. For
        // example, showDelete true with placeholder false makes it VISIBLE, and a placeholder
        // always gets GONE.
        rivDelete.setVisibility(!bean.isShowDelete() || bean.isPlaceHolder() ? View.GONE : View.VISIBLE);

    }

    // the list operations under the names the video shows screen calls
    public void replaceItems(List items) {
        // Both this method and setItems call setList, so they have the same effect.
        setList(items);
    }

    public void setItems(List items) {
        setList(items);
    }

    public void addItems(List items) {
        // Appends the items after the current ones.
        addData(items);
    }

    public void addItem(Object item) {
        addData(item);
    }

    /**
     * Inserts the item at the given index, pushing later items down.
     */
    public void insertItem(int position, Object item) {
        addData(position, item);
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    public void addChildClickViewId(int viewId) {
        addChildClickViewIds(viewId);
    }
}
