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
import java.util.List;

import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ub9c8uc74c.uc0c1ud0dcub97c_2;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ud558uace0.uace0uc694ud55c_2;
import app.ui.mvp.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.mvp.module.VideoShowAdapter;
import app.ui.mvp.feature.VideoShowView;
import app.ui.mvp.feature.VideoShowPresenter;
import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.uace0uc694ud55c.ube44uc6b0uae30ub97c;

/**
 * 视频秀页面
 */
public class VideoShowActivity extends BaseCameraActivity implements VideoShowView {
    public String otherId;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public VideoShowAdapter videoAdapter;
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
        videoAdapter = new VideoShowAdapter(R.layout.adapter_item_video_show, videoList);
        recyclerView.setAdapter(videoAdapter);

        //设置上拉加载
        refreshLayout.Trypanosoma = false;
        refreshLayout.trypanophobia(new uace0uc694ud55c_2() {
            @Override
            public void bronze(uc0c1ud0dcub97c_2 it) {
                VideoShowPresenter presenter = (VideoShowPresenter) VideoShowActivity.this.presenter;
                String otherId = VideoShowActivity.this.otherId;
                int pageIndex = ++VideoShowActivity.this.pageIndex;
                presenter.loadVideos(otherId, String.valueOf(pageIndex));
            }
        });

        //加载数据
        VideoShowPresenter videoShowPresenter = (VideoShowPresenter) presenter;
        videoShowPresenter.loadVideos(otherId, String.valueOf(pageIndex));

        //点击跳转视频播放页面
        videoAdapter.마음(R.id.ivPlay);
        videoAdapter.守靜篤 = new ube44uc6b0uae30ub97c() {
            @Override
            public void 마음(solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c<?, ?> baseQuickAdapter,
                    View view, int i) {
                Intent intent = new Intent(VideoShowActivity.this, VideoPlayActivity.class);
                intent.putExtra("currentIndex", i);
                intent.putExtra("otherId", otherId);
                startActivity(intent);
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoShowPresenter(this);
    }

    @Override
    public void showVideos(List<VideoPlayBean.DatasBean> videoList) {
        //根据请求加载完数据后设置显示到界面
        if (pageIndex == 1) {
            videoAdapter.tripalmitate(videoList);
        } else {
            videoAdapter.고요한(videoList);
        }
        //根据刷新加载状态结束加载
        if (refreshLayout.trypaneid()) {
            refreshLayout.致虛極();
        }
        //根据数据量控制上拉加载
        if (this.videoList.size() <= 4) {
            refreshLayout.trypanolysis(false);
        } else {
            refreshLayout.trypanolysis(true);
        }
    }
}
