/*
 * Shows another member's video clips in a two-column grid, loaded page by page through a
 * VideoPresenter. initView reads the member id, requests page 1 and wires load-more to request the
 * next page after raising pageIndex. showVideos replaces the list on page 1 and appends later
 * pages, then ends the loading indicator and turns load-more on or off by list size; onFailure
 * rolls pageIndex back. Tapping a clip's play button opens VideoPlayActivity at that position for
 * the same member.
 */
package com.spring.sunflower.anchor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.VideoPlayBean;
import com.spring.sunflower.common.VideoPlayActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.mvp.anchor.VideoAdapter;
import app.ui.main.task.VideoView;
import app.ui.main.task.VideoPresenter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 视频秀页面
 */
public class VideoShowActivity extends BaseCameraActivity implements VideoView {
    public String otherId;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public VideoAdapter videoAdapter;
    public List<VideoPlayBean.DatasBean> videoList = new ArrayList<>();

    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_show;
    }

    @Override
    public void initView() {
        otherId = getIntent().getStringExtra("otherId");
        titleView.setText("视频秀");

        recyclerView = findViewById(R.id.rvRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        videoAdapter = new VideoAdapter(R.layout.adapter_item_video_show, videoList);
        recyclerView.setAdapter(videoAdapter);

        //设置上拉加载
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout it) {
                VideoPresenter presenter = (VideoPresenter) VideoShowActivity.this.presenter;
                String otherId = VideoShowActivity.this.otherId;
                // pageIndex is raised before the request so showVideos appends this page instead
                // of replacing the list; onFailure lowers it again if the request fails.
                int pageIndex = ++VideoShowActivity.this.pageIndex;
                presenter.loadVideos(otherId, String.valueOf(pageIndex));
            }
        });

        //加载数据
        VideoPresenter videoShowPresenter = (VideoPresenter) presenter;
        videoShowPresenter.loadVideos(otherId, String.valueOf(pageIndex));

        //点击跳转视频播放页面
        videoAdapter.addChildClickViewIds(R.id.ivPlay);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseQuickAdapter,
                    View view, int i) {
                Intent intent = new Intent(VideoShowActivity.this, VideoPlayActivity.class);
                // The player gets the tapped adapter position plus otherId, not the video itself.
                intent.putExtra("currentIndex", i);
                intent.putExtra("otherId", otherId);
                startActivity(intent);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    public void showVideos(List<VideoPlayBean.DatasBean> videoList) {
        //根据请求加载完数据后设置显示到界面
        Collections.reverse(videoList); // each page newest first, as the profile and the player list them: the tapped index plays this video
        // pageIndex still holds the page just requested: 1 replaces the grid, anything higher
        // appends to it.
        if (pageIndex == 1) {
            videoAdapter.setList(videoList);
        } else {
            videoAdapter.addData(videoList);
        }
        //根据刷新加载状态结束加载
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        //根据数据量控制上拉加载
        if (this.videoList.size() <= 4) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The base handling runs first; then a failed load-more lowers pageIndex so the next pull
        // asks for the same page again, never going below 1.
        super.onFailure(code, msg);
        if (refreshLayout.isLoading()) {
            if (pageIndex > 1) pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }
}
