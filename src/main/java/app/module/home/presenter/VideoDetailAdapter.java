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
import app.image.loader.ImageLoader;
import app.image.loader.RequestManager;
import app.image.loader.request.BaseRequestOptions;
import app.image.loader.request.RequestOptions;
import app.image.loader.resource.bitmap.transform.CacheStrategy;
import app.image.loader.resource.bitmap.transform.Transformation;
import app.ui.recycler.adapter.base.BaseAnchorAdapter;

public class VideoDetailAdapter extends BaseAnchorAdapter {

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
        layoutParams.width = layoutParams.height = (ScreenUtils.getScreenWidth(getContext())
                - ScreenUtils.dp2px(getContext(), 60.0F)) / 4;
        rivImage.setLayoutParams(layoutParams);
        if (bean.isPlaceHolder()) {
            RequestManager requestManager = ImageLoader.with(getContext());
            BaseRequestOptions options = new RequestOptions()
                    .transform(CacheStrategy.ALL, new Transformation());
            options.scaleOnlyTransform = true;
            RequestOptions requestOptions = (RequestOptions) options;
            // Merge the scale-only transform into the manager's default options
            synchronized (requestManager) {
                synchronized (requestManager) {
                    requestManager.requestOptions = requestManager.requestOptions.apply(requestOptions);
                }
            }
            requestManager.placeholder(R.drawable.ic_add)
                    .into(rivImage);
            mIvPlay.setVisibility(View.GONE);
        } else {
            ImageLoader.with(getContext())
                    .load(bean.getVideoFirstPhotoUrl())
                    .into(rivImage);
            mIvPlay.setVisibility(View.VISIBLE);
        }
    }
}
