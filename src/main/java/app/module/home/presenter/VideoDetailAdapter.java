/*
 * Shows each video entry of an anchor's detail as a square cover thumbnail with a play icon. A
 * placeholder entry instead shows the add icon, scaled with fitCenter, and hides the play icon.
 * The cell side uses the same four-per-row screen-width split as the photo list.
 */
package app.module.home.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.yansedd.xh.R;

import java.util.List;

import app.common.util.display.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class VideoDetailAdapter extends BaseQuickAdapter {

    public VideoDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        AnchorDetailBean.DatasBean.VideoDetailVOListBean bean = (AnchorDetailBean.DatasBean
                .VideoDetailVOListBean) obj;

        RoundedImageView rivImage = helper.getView(R.id.rivImage);
        ImageView mIvPlay = helper.getView(R.id.ivPlay);
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, a 1080px screen at density 3 gives (1080 - 180) / 4 = 225px per side.
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 60.0F)) / 4;
        rivImage.setLayoutParams(layoutParams);
        if (bean.isPlaceHolder()) {
            RequestManager requestManager = Glide.with(getContext());
            // The options are declared as the base type, so they are cast back to RequestOptions
            // for the call below.
            BaseRequestOptions options = new RequestOptions()
                    .fitCenter();
            RequestOptions requestOptions = (RequestOptions) options;
            // Merge the scale-only transform into the manager's default options
            synchronized (requestManager) {
                // Java monitors are reentrant, so this inner block only re-takes the lock the
                // outer block already holds. applyDefaultRequestOptions changes the defaults for
                // every load this manager starts after this point, not just the one below.
                synchronized (requestManager) {
                    requestManager.applyDefaultRequestOptions(requestOptions);
                }
            }
            requestManager.load(R.drawable.ic_add)
                    .into(rivImage);
            // Rows are recycled, so both branches set the play icon's visibility. Otherwise a
            // reused cell would keep the state of the row it last showed.
            mIvPlay.setVisibility(View.GONE);
        } else {
            Glide.with(getContext())
                    .load(bean.getVideoFirstPhotoUrl())
                    .into(rivImage);
            mIvPlay.setVisibility(View.VISIBLE);
        }
    }
}
