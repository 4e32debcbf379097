package com.spring.sunflower.anchor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.common.PhotoViewerActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ub9c8uc74c.uc0c1ud0dcub97c_2;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.mvp.base.BasePresenter;
import app.ui.mvp.module.PhotoAdapter;
import app.ui.mvp.module.PhotoListPresenter;
import app.ui.mvp.feature.PhotoListView;
import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;
import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.uace0uc694ud55c.ub05duae4cuc9c0;

public final class PhotoListActivity extends BaseCameraActivity implements PhotoListView {
    public String otherId;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public PhotoAdapter photoAdapter;
    public final List<PhotoListBean.DatasBean> photoList = new ArrayList<>();

    public int pageIndex = 1;
    public ArrayList<String> photoPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    public void initView() {
        otherId = getIntent().getStringExtra("otherId");
        titleView.setText("TA的相册");
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        uafb8uc900ud788_2.끝까지(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(R.layout.adapter_item_photo, photoList);
        recyclerView.setAdapter(photoAdapter);
        /**
         * 设置刷新控件         ***********************************************************
         */
        uafb8uc900ud788_2.끝까지(refreshLayout);
        refreshLayout.Trypanosoma = false;
        uafb8uc900ud788_2.끝까지(refreshLayout);
        refreshLayout.trypanophobia(it -> loadNextPage(this, it));

        Map<String, String> params = new HashMap<String, String>();
        uafb8uc900ud788_2.끝까지(otherId);
        params.put("memberId", otherId);
        params.put("pageIndex", String.valueOf(pageIndex));

        PhotoListPresenter photoPresenter = (PhotoListPresenter) presenter;
        photoPresenter.loadPhotos(params);


        /**
         * 图片点击监听         ***********************************************************
         */
        ube44uc6b0uae30ub97c baseQuickAdapter = photoAdapter;
        uafb8uc900ud788_2.끝까지(baseQuickAdapter);
        baseQuickAdapter.꾸준히 = new ub05duae4cuc9c0() {
            @Override
            public void tripartient(ube44uc6b0uae30ub97c<?, ?> baseQuickAdapter, View view, int i) {
                uafb8uc900ud788_2.고요한(baseQuickAdapter, "adapter");
                uafb8uc900ud788_2.고요한(view, "view");

                photoPaths.clear();
                int photoSize = photoList.size();
                if (photoSize > 0) {
                    int index = 0;
                    do {
                        int curIndex = index;
                        ++index;
                        PhotoListActivity activity = PhotoListActivity.this;
                        activity.photoPaths.add(activity.photoList.get(curIndex).getPhotoPath());
                    } while (index < photoSize);
                }
                Intent intent = new Intent(PhotoListActivity.this, PhotoViewerActivity.class);
                intent.putStringArrayListExtra("photoListViewer", photoPaths);
                intent.putExtra("photoCurrentPosition", i);
                startActivity(intent);
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhotoListPresenter(this);
    }

    @Override
    public void onLoadFailed() {

    }

    public static final void loadNextPage(PhotoListActivity activity, uc0c1ud0dcub97c_2 layout) {
        uafb8uc900ud788_2.고요한(activity, "this$0");
        uafb8uc900ud788_2.고요한(layout, "it");
        Map<String, String> params = new HashMap<String, String>();
        uafb8uc900ud788_2.끝까지(activity.otherId);
        params.put("memberId", activity.otherId);
        params.put("pageIndex", String.valueOf(++activity.pageIndex));
        ((PhotoListPresenter) activity.presenter).loadPhotos(params);
    }

    @Override
    public void showPhotos(List<PhotoListBean.DatasBean> datas) {
        int curPageIndex = pageIndex;
        boolean empty = false;

        if (curPageIndex == 1) {
            if (datas == null || datas.isEmpty()) {
                empty = true;
            }
            if (!empty) {
                ube44uc6b0uae30ub97c baseQuickAdapter = photoAdapter;
                uafb8uc900ud788_2.끝까지(baseQuickAdapter);
                baseQuickAdapter.tripalmitate(datas);
            }
        } else {
            ube44uc6b0uae30ub97c baseQuickAdapter = photoAdapter;
            uafb8uc900ud788_2.끝까지(baseQuickAdapter);
            uafb8uc900ud788_2.끝까지(datas);
            baseQuickAdapter.고요한(datas);
        }
        SmartRefreshLayout layout = refreshLayout;
        uafb8uc900ud788_2.끝까지(layout);
        if (layout.trypaneid()) {
            layout = refreshLayout;
            uafb8uc900ud788_2.끝까지(layout);
            layout.致虛極();
        }
    }

}
