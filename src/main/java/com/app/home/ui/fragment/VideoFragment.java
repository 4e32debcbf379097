package com.app.home.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.PopupInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.VideoCommentBean;
import com.spring.sunflower.bean.VideoCommentReleaseBean;
import com.spring.sunflower.bean.VideoPlayBean;
import com.spring.sunflower.bean.VideoSubCommentReleaseBean;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.dialog.BottomCommentDialog;
import com.spring.sunflower.video.ViewPagerLayoutManager;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.module.main.video.cache.VideoProxyCache;
import app.torvera.home.trypanocidal.banner.VideoPresenter;
import app.torvera.home.trypanocidal.lively.VideoCallConfirm;
import app.torvera.home.trypanocidal.lively.VideoChatView;
import core.module.common.listener.VideoPageListener;
import core.module.common.video.LoadMoreScrollListener;
import core.module.common.video.PlayerController;
import torvera.trypanocidal.adapter.TikTokAdapter;
import xyz.doikki.videoplayer.player.VideoView;

/** Tab 1 of the main screen: the short-video feed (/member-video/recommend), one full-screen video per page. */
public class VideoFragment extends VideoChatView implements VideoPageListener, TikTokAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TikTokAdapter adapter;
    public final List<VideoPlayBean.DatasBean> videos = new ArrayList<>();
    public VideoView videoView;
    public PlayerController controller;
    public int page = 1;
    public int playingIndex = -1;
    public int likeIndex;
    public int commentIndex;
    public int followIndex;
    public BottomCommentDialog commentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        adapter = new TikTokAdapter(activity, videos);
        adapter.listener = this;
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(activity, RecyclerView.VERTICAL);
        layoutManager.pageListener = this;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                page = currentPage;
                presenter.loadVideos(String.valueOf(page));
            }
        });
        videoView = new VideoView(activity);
        controller = new PlayerController(activity);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setLooping(true);
        videoView.setVideoController(controller);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            presenter.loadVideos("1");
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
        presenter.loadVideos(String.valueOf(page));
    }

    @Override
    public void onVideosLoaded(List<VideoPlayBean.DatasBean> list) {
        refreshLayout.finishRefresh();
        if (page == 1) {
            videos.clear();
            playingIndex = -1;
        }
        if (list != null) videos.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void playVideo(int position) {
        if (position < 0 || position >= videos.size()) return;
        View page = recyclerView.getChildAt(0); // the page on screen
        if (page == null) return;
        TikTokAdapter.VideoViewHolder item = (TikTokAdapter.VideoViewHolder) page.getTag();
        videoView.release();
        if (videoView.getParent() instanceof FrameLayout) ((FrameLayout) videoView.getParent()).removeView(videoView);
        videoView.setUrl(VideoProxyCache.getProxy(activity).getPlayUrl(videos.get(position).getVideoPath()));
        controller.addControlComponent(item.tiktokView, true);
        item.container.addView(videoView, 0);
        videoView.start();
        playingIndex = position;
    }

    @Override
    public void onPlay() {
        View page = recyclerView.getChildAt(0); // the page on screen, also when a next page of videos re-attaches it
        if (page != null) playVideo(recyclerView.getLayoutManager().getPosition(page));
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if (playingIndex != position) playVideo(position);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        if (playingIndex == position) videoView.release();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (videoView == null) return;
        if (isVisibleToUser) videoView.resume();
        else videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) videoView.release();
    }

    @Override
    public void onAvatarClick(int i) {
        Intent intent = new Intent(activity, PersonalDetailActivity.class);
        intent.putExtra("TARGET_ID", videos.get(i).getMemberId());
        startActivity(intent);
    }

    @Override
    public void onStarClick(int i) {
        likeIndex = i;
        VideoPlayBean.DatasBean video = videos.get(i);
        presenter.likeVideo("1".equals(video.getIsLike()) ? "0" : "1", video.getId());
    }

    @Override
    public void onVideoLiked() {
        VideoPlayBean.DatasBean video = videos.get(likeIndex);
        boolean liked = !"1".equals(video.getIsLike());
        int total = Integer.parseInt(video.getLikeTotal()) + (liked ? 1 : -1);
        video.setIsLike(liked ? "1" : "0");
        video.setLikeTotal(String.valueOf(total));
        TikTokAdapter.VideoViewHolder item = holderAt(likeIndex);
        if (item == null) return;
        item.starCount.setText(video.getLikeTotal());
        item.starIcon.setImageResource(liked ? R.drawable.icon_video_star : R.drawable.icon_video_unstar);
    }

    @Override
    public void onCommentClick(int i) {
        commentIndex = i;
        String videoId = videos.get(i).getId();
        commentDialog = new BottomCommentDialog(activity);
        commentDialog.setOnReleaseCommentListener(new BottomCommentDialog.CommentActionListener() {
            @Override
            public void onCommentSubmit(String comment) {
                presenter.releaseComment(comment, videoId);
            }

            @Override
            public void onReplySubmit(String comment, String groupId) {
                presenter.releaseSubComment(comment, groupId);
            }

            @Override
            public void onReplyClick(int groupPosition, int childPosition, String commentId) {
                presenter.likeComment("1", commentId, false);
            }

            @Override
            public void onLikeClick(int groupPosition, String groupId) {
                presenter.likeComment("1", groupId, true);
            }

            @Override
            public void onRefresh() {
                presenter.loadComments("1", videoId);
            }
        });
        commentDialog.popupInfo = new PopupInfo();
        commentDialog.show();
        presenter.loadComments("1", videoId);
    }

    @Override
    public void onCommentsLoaded(List<VideoCommentBean.DatasBean> comments) {
        if (commentDialog == null || commentDialog.commentAdapter == null) return;
        commentDialog.comments.clear();
        if (comments != null) commentDialog.comments.addAll(comments);
        commentDialog.commentAdapter.notifyDataSetChanged();
        for (int g = 0; g < commentDialog.comments.size(); g++) commentDialog.expandableListView.expandGroup(g);
        commentDialog.refreshLayout.finishRefresh();
        TextView count = commentDialog.findViewById(R.id.tvCommentNum);
        count.setText(videos.get(commentIndex).getCommentTotal() + "条评论");
    }

    @Override
    public void onCommentLiked(boolean isParent) {
        VideoCommentBean.DatasBean group = commentDialog.comments.get(commentDialog.groupPosition);
        if (isParent) {
            group.setIsLike("1");
        } else {
            group.getSubCommentList().get(commentDialog.childPosition).setIsLike("1");
        }
        commentDialog.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentReleased(VideoCommentReleaseBean.DatasBean comment) {
        commentAdded();
    }

    @Override
    public void onSubCommentReleased(VideoSubCommentReleaseBean.DatasBean comment) {
        commentAdded();
    }

    public void commentAdded() {
        VideoPlayBean.DatasBean video = videos.get(commentIndex);
        video.setCommentTotal(String.valueOf(Integer.parseInt(video.getCommentTotal()) + 1));
        TikTokAdapter.VideoViewHolder item = holderAt(commentIndex);
        if (item != null) item.commentCount.setText(video.getCommentTotal());
        presenter.loadComments("1", video.getId());
    }

    @Override
    public void onFollowClick(int i) {
        followIndex = i;
        presenter.follow(videos.get(i).getMemberId());
    }

    @Override
    public void onVideoFailure() {
        String memberId = videos.get(followIndex).getMemberId();
        for (int i = 0; i < videos.size(); i++) {
            if (!memberId.equals(videos.get(i).getMemberId())) continue;
            videos.get(i).setIsFavorite("1");
            TikTokAdapter.VideoViewHolder item = holderAt(i);
            if (item != null) item.followIcon.setVisibility(View.GONE);
        }
        ToastUtils.showShort("已关注");
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onDoneClick(int i) {
        VideoPlayBean.DatasBean video = videos.get(i);
        if (!"4".equals(video.getStatus())) {
            presenter.greet(video.getMemberId());
            return;
        }
        VideoCallConfirm confirm = new VideoCallConfirm(this, video.getMemberId(), video.getPhoto(), video.getNickname(), loadString("USERID", ""));
        if (XXPermissions.isGranted(activity, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            confirm.onConfirm();
        } else {
            showPermissionListIntro(new String[]{getString(R.string.permission_audio_title), getString(R.string.permission_camera_title)},
                    new String[]{getString(R.string.permission_audio_desc), getString(R.string.permission_camera_desc)}, confirm);
        }
    }

    @Override
    public void onVideoSuccess() {
        ToastUtils.showShort("搭讪成功");
    }

    @Override
    public void onVideoEmpty() {
        Intent intent = new Intent(activity, ChatVideoActivity.class);
        intent.putExtra("isSelfDial", true);
        intent.putExtra("videoCallOtherId", loadString("USERID_OTHER", ""));
        intent.putExtra("videoCallOtherFaceUrl", loadString("AVATAR_OTHER", ""));
        intent.putExtra("videoCallOtherNickname", loadString("NICKNAME_OTHER", ""));
        startActivity(intent);
    }

    public TikTokAdapter.VideoViewHolder holderAt(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder instanceof TikTokAdapter.VideoViewHolder ? (TikTokAdapter.VideoViewHolder) holder : null;
    }
}
