/*
 * Binds a two-column grid of video tiles. Each cover is sized from the screen width in a 3:4 shape
 * and shows the video's first frame, falling back to a separate photo when one is given.
 */
package app.ui.mvp.anchor;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.VideoPlayBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.util.display.ScreenUtils;

public final class VideoAdapter extends BaseQuickAdapter<VideoPlayBean.DatasBean, BaseViewHolder> {

    public VideoAdapter(int layoutResId, List<VideoPlayBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VideoPlayBean.DatasBean item) {
        RoundedImageView rivCover = holder.getView(R.id.rivCover);
        ImageView ivPlay = holder.getView(R.id.ivPlay);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams
                (ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Two columns share the width less 45dp: at 1080px and density 3 that is (1080 - 135) / 2
        // = 472px wide, and 472 * 4 / 3 = 629px tall. Multiplying first keeps the ratio from being
        // lost to integer division.
        lp.width = (ScreenUtils.screenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 45)) / 2;
        lp.height = lp.width * 4 / 3;
        rivCover.setLayoutParams(lp);

        RequestBuilder<Drawable> imageRequest = Glide.with(getContext())
                .load(item.getVideoFirstPhotoUrl())
                .placeholder(R.drawable.ic_placeholder);
        String photo = item.getPhoto();
        if (photo == null) {
            // The casts pick the RequestBuilder overloads, since a bare null matches several. A
            // null photo leaves no fallback request at all.
            imageRequest = imageRequest.error((RequestBuilder<Drawable>) null);
        } else {
            // falls back to the photo when the first video frame cannot be loaded
            RequestBuilder<Drawable> errorRequest = imageRequest.clone()
                    .error((RequestBuilder<Drawable>) null)
                    .thumbnail((RequestBuilder<Drawable>) null);
            // The clone carries the placeholder over without changing imageRequest, and clearing
            // error and thumbnail on it stops the fallback from chaining to itself; load then
            // swaps its model to the photo.
            imageRequest = imageRequest.error(errorRequest.load(photo));
        }
        imageRequest.into(rivCover);
    }
}
