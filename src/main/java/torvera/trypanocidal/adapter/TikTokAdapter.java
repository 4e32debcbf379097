/*
 * Binds a list of video records to item views in a RecyclerView feed. Each bind fills one item's
 * images, counters and icons from its record. It also attaches click handlers that pass the item's
 * position to the adapter's single OnItemClickListener, and hands the video path to the proxy
 * cache. The position stored in the holder at bind time is what onViewDetachedFromWindow uses to
 * find the same path again and stop it.
 */
package torvera.trypanocidal.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.VideoPlayBean;
import com.spring.sunflower.video.LoadingView;
import com.spring.sunflower.video.TikTokView;
import com.yansedd.xh.R;

import java.util.List;

import app.log.util.TextBuilders;
import com.bumptech.glide.Glide;
import app.module.main.video.cache.VideoProxyCache;

public class TikTokAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VideoPlayBean.DatasBean> videos;
    public Context context;
    /**
     * The click handlers read this when a tap happens, so it can be assigned after items are
     * bound; while it is null, the star and comment handlers do nothing.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onAvatarClick(int i);

        void onStarClick(int i);

        void onCommentClick(int i);

        void onFollowClick(int i);

        void onDoneClick(int i);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView commentIcon;
        public TextView commentCount;
        public FrameLayout container;
        public TextView city;
        public ImageView followIcon;
        /**
         * Set in onBindViewHolder and read in onViewDetachedFromWindow to find which record this
         * holder last showed.
         */
        public int position;
        public TextView lookCount;
        public LoadingView loadingView;
        public TextView nickname;
        public RoundedImageView avatar;
        public ImageView starIcon;
        public TextView starCount;
        public ImageView thumb;
        public TextView title;
        public ImageView doneIcon;
        public TikTokView tiktokView;
        public TextView onlineText;
        public TextView doneText;

        public VideoViewHolder(View view) {
            super(view);
            this.thumb = (ImageView) view.findViewById(R.id.iv_thumb);
            this.tiktokView = (TikTokView) view.findViewById(R.id.tiktok_View);
            this.container = (FrameLayout) view.findViewById(R.id.flContainer);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.city = (TextView) view.findViewById(R.id.tv_city);
            this.nickname = (TextView) view.findViewById(R.id.tv_nikename);
            this.loadingView = (LoadingView) view.findViewById(R.id.loadView);
            this.lookCount = (TextView) view.findViewById(R.id.tvLook);
            this.commentCount = (TextView) view.findViewById(R.id.tvComment);
            this.starCount = (TextView) view.findViewById(R.id.tvStar);
            ImageView lookImgView = (ImageView) view.findViewById(R.id.ivLook);
            this.commentIcon = (ImageView) view.findViewById(R.id.ivComment);
            this.starIcon = (ImageView) view.findViewById(R.id.ivStar);
            this.avatar = (RoundedImageView) view.findViewById(R.id.rivAvatar);
            this.followIcon = (ImageView) view.findViewById(R.id.ivFollow);
            this.doneIcon = (ImageView) view.findViewById(R.id.llDone);
            this.doneText = (TextView) view.findViewById(R.id.llDone_txt);
            ImageView doneImgView = (ImageView) view.findViewById(R.id.ivDone);
            TextView doneTextView = (TextView) view.findViewById(R.id.tvDone);
            this.onlineText = (TextView) view.findViewById(R.id.tvOnline);
            // Stores the holder as the item view's tag, so code that only has the view can get the
            // holder back.
            view.setTag(this);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.d("TikTokAdapter", "onCreateViewHolder: ");
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the layout's params apply.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_video_play_show, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        TextBuilders.logInt("onBindViewHolder: ", i, "TikTokAdapter");
        // i must be a valid index into videos; the list reference from the constructor is used
        // directly, so changes to it need matching adapter notifications.
        VideoPlayBean.DatasBean datasBean = this.videos.get(i);
        String status = datasBean.getStatus();
        Glide.with(this.context).load(datasBean.getVideoFirstPhotoUrl()).placeholder(R.drawable.ic_bg_video_play).into(videoViewHolder.thumb);
        Glide.with(this.context).load(datasBean.getPhoto()).placeholder(R.drawable.ic_placeholder).into(videoViewHolder.avatar);

        // Status "4" switches the action button to the alternate icon and label and shows the
        // online text; any other value, null included, takes the else branch. Both branches set
        // all three views because a recycled holder keeps the previous item's state.
        if ("4".equals(status)) {
            videoViewHolder.doneIcon.setImageResource(R.drawable.video_ship_icon);
            videoViewHolder.doneText.setText("视频聊天");
            videoViewHolder.onlineText.setVisibility(View.VISIBLE);

        }else {
            videoViewHolder.doneIcon.setImageResource(R.drawable.video_info_icon);
            videoViewHolder.onlineText.setVisibility(View.GONE);
            videoViewHolder.doneText.setText("搭个讪");
        }



        videoViewHolder.starCount.setText(datasBean.getLikeTotal());
        // A count of exactly "0" is replaced by the label text; getCommentTotal must not return
        // null, or equals throws.
        videoViewHolder.commentCount.setText(datasBean.getCommentTotal().equals("0") ? "评论" : datasBean.getCommentTotal());
        videoViewHolder.lookCount.setText(datasBean.getBrowseTotal());
        videoViewHolder.title.setText(datasBean.getDescribe());
        videoViewHolder.city.setText(datasBean.getCity());
        videoViewHolder.nickname.setText(datasBean.getNickname());
        // Only the string "1" counts as liked; null, "0" or any other value shows the unstar icon.
        if ("1".equals(datasBean.getIsLike())) {
            videoViewHolder.starIcon.setImageResource(R.drawable.icon_video_star);
        } else {
            videoViewHolder.starIcon.setImageResource(R.drawable.icon_video_unstar);
        }
        // "1" hides the follow icon and every other value shows it, which also resets a recycled
        // holder.
        if ("1".equals(datasBean.getIsFavorite())) {
            videoViewHolder.followIcon.setVisibility(View.GONE);
        } else {
            videoViewHolder.followIcon.setVisibility(View.VISIBLE);
        }
        // New handlers replace those from the holder's previous item on every bind, and each one
        // captures i, so a tap reports the position as of this bind.
        videoViewHolder.starIcon.setOnClickListener(new StarClickListener(this, i));
        videoViewHolder.commentIcon.setOnClickListener(new CommentClickListener(this, i));
        videoViewHolder.followIcon.setOnClickListener(new FollowClickListener(this, i));

        videoViewHolder.avatar.setOnClickListener(new AvatarClickListener(this, i));

        videoViewHolder.doneIcon.setOnClickListener(new DoneClickListener(this, i));

        // Must be set here so that onViewDetachedFromWindow looks up this item's record and not
        // one from an earlier bind.
        videoViewHolder.position = i;
        VideoProxyCache.getProxy(videoViewHolder.itemView.getContext()).cache(datasBean.getVideoPath(), i);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public TikTokAdapter(Context context, List<VideoPlayBean.DatasBean> list) {
        this.videos = list;
        this.context = context;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // Reuses the position saved at bind time to fetch the path: a holder last bound at
        // position 3 stops the path of videos.get(3) when it is detached.
        VideoProxyCache.getProxy(videoViewHolder.itemView.getContext()).stop(this.videos.get(videoViewHolder.position).getVideoPath());
    }
}
