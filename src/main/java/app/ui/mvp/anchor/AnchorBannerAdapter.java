/*
 * Feeds a profile's photo list to a banner carousel, one page per photo. onCreateHolder builds
 * each page as an ImageView in code, BannerViewHolder keeps that view, and onBindView has Glide
 * load the item's photo path into it using the Context given at construction.
 */
package app.ui.mvp.anchor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.yansedd.xh.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AnchorBannerAdapter extends BannerAdapter<AnchorDetailBean.DatasBean.PhotoVOListBean, AnchorBannerAdapter.BannerViewHolder> {
    public Context context;
    /** The banner's list itself (BannerAdapter holds it as protected mDatas), for AnchorInfoActivity to refill. */
    public List<AnchorDetailBean.DatasBean.PhotoVOListBean> mDatas;

    /**
     * Hands the list to BannerAdapter and keeps the same reference in the public field; the
     * context stored here is the one every Glide load uses.
     */
    public AnchorBannerAdapter(Context context, List<AnchorDetailBean.DatasBean.PhotoVOListBean> mDatas) {
        super(mDatas);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // CENTER_CROP scales the photo to cover the whole page, keeping its aspect ratio and
        // cutting off whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AnchorDetailBean.DatasBean.PhotoVOListBean data, int position, int size) {
        // ic_placeholder shows until the download finishes, and into() drops any earlier load
        // still aimed at the same recycled view.
        RequestBuilder<Drawable> load = Glide.with(context)
                .load(data.getPhotoPath())
                .placeholder(R.drawable.ic_placeholder);
        load.into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The cast holds for holders made by onCreateHolder, which always passes an ImageView.
            imageView = (ImageView) itemView;
        }
    }

}
