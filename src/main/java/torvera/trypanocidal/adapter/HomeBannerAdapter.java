/*
 * Binds a list of banner entries to a carousel, building each page in code as a rounded image
 * view. onCreateHolder makes that view and wraps it in the inner holder, and onBindView only loads
 * the entry's banner URL into the image with Glide.
 */
package torvera.trypanocidal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;
import com.bumptech.glide.Glide;

public class HomeBannerAdapter extends BannerAdapter<BannerBean.DatasBean, HomeBannerAdapter.BannerViewHolder> {
    public Context context;


    public HomeBannerAdapter(Context context, List<BannerBean.DatasBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        RoundedImageView roundedImageView = new RoundedImageView(viewGroup.getContext());
        // -1 is MATCH_PARENT, so each page fills the carousel in both directions.
        roundedImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The 5 dp radius is converted to pixels using the adapter's stored context.
        roundedImageView.setCornerRadius(XPopupUtils.dp2px(this.context, 5.0f));
        roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(roundedImageView);
    }

    @Override
    public void onBindView(BannerViewHolder bannerViewHolder, BannerBean.DatasBean datasBean, int i, int i2) {
        Glide.with(this.context).load(datasBean.getBannerUrl()).into(bannerViewHolder.image);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(View view) {
            super(view);
            // The cast holds because onCreateHolder always passes in a RoundedImageView, which is
            // an ImageView.
            this.image = (ImageView) view;
        }
    }
}
