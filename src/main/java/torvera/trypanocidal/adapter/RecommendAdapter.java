/*
 * Fills each card of a BaseQuickAdapter list with a cover image, name and age text, and a status
 * area. The status area's content and action icon depend on whether the entry's status is "4".
 * Items arrive as Objects and are cast to RecommendAnchorsBean.DatasBean before use.
 */
package torvera.trypanocidal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.RecommendAnchorsBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public  class RecommendAdapter extends BaseQuickAdapter {

    public RecommendAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void convert( BaseViewHolder baseViewHolder, Object item) {
        RecommendAnchorsBean.DatasBean datasBean = (RecommendAnchorsBean.DatasBean) item;
        RecommendAnchorsBean.DatasBean datasBean2 = datasBean;
        String coverUrl = datasBean2.getCoverUrl();
        // TextUtils.isEmpty is true for both null and "", so in either case getPhoto() is loaded
        // instead of the cover URL.
        Glide.with(getContext()).load(TextUtils.isEmpty(coverUrl) ? datasBean2.getPhoto() : coverUrl).into((RoundedImageView) baseViewHolder.getView(R.id.ivCover));
        baseViewHolder.setText(R.id.tvName, datasBean2.getNickname());
        baseViewHolder.setText(R.id.tvAge, datasBean2.getAge() + "岁");

        ImageView avGenderImg = baseViewHolder.getView(R.id.ivGender);
        LinearLayout llay = baseViewHolder.getView(R.id.llStatus);
        TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        ImageView ivStatus = baseViewHolder.getView(R.id.vStatus);
        ImageView videoChat = baseViewHolder.getView(R.id.ivHello);
        // Only the first online-mood entry is ever displayed, and only when the status is "4".
        List<RecommendAnchorsBean.DatasBean.OnlineMoodVBean> data = datasBean.getOnlineMoodV();
// Status "4" swaps in the video icon. It shows the first mood name when the list has one, and
// otherwise hides the whole status row.
if (datasBean.getStatus().equals("4")){
    Glide.with(getContext()).load(R.drawable.new_home_video_icon).into(videoChat);
    if (data!=null && data.size()>0){
        llay.setVisibility(View.VISIBLE);
        ivStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(data.get(0).getName());
    }else {
        llay.setVisibility(View.GONE);
    }

}else {
    // Any other status always shows the row. It hides the status image and puts the last-online
    // description in the text, with the info icon as the action image.
    llay.setVisibility(View.VISIBLE);
    ivStatus.setVisibility(View.GONE);
    tvStatus.setText(datasBean.getLastOnLineTimeDesc());
    Glide.with(getContext()).load(R.drawable.new_home_info_icon).into(videoChat);
}
    }
}
