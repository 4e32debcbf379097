/*
 * Shows another member's photos in a three-column grid, loaded page by page through a
 * PhotoPresenter. initView reads the member id from the intent, requests page 1, and wires
 * load-more to loadNextPage, which raises pageIndex before asking for the next page. The presenter
 * answers through showPhotos, which replaces the list on page 1 and appends later pages, or
 * through onPhotosFailed, which rolls pageIndex back. Tapping a photo opens PhotoViewerActivity
 * with the paths of all loaded photos and the tapped position.
 */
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

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.ui.mvp.anchor.PhotoAdapter;
import app.ui.mvp.anchor.PhotoPresenter;
import app.ui.mvp.photo.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class PhotoListActivity extends BaseCameraActivity implements PhotoView {
    /**
     * Member whose photos are shown; read from the otherId extra and sent as memberId with both
     * the first request and each load-more request.
     */
    public String otherId;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public PhotoAdapter photoAdapter;
    public final List<PhotoListBean.DatasBean> photoList = new ArrayList<>();

    /**
     * Page last requested, starting at 1; showPhotos reads it to choose between replacing and
     * appending, so it must be raised before a request is sent.
     */
    public int pageIndex = 1;
    /**
     * Rebuilt on each tap and passed to the viewer as the photoListViewer extra.
     */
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
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(R.layout.adapter_item_photo, photoList);
        recyclerView.setAdapter(photoAdapter);
        /**
         * 设置刷新控件         ***********************************************************
         */
        Intrinsics.checkNotNull(refreshLayout);
        // Pull-to-refresh is turned off, so further pages come only from load-more.
        refreshLayout.setEnableRefresh(false);
        Intrinsics.checkNotNull(refreshLayout);
        refreshLayout.setOnLoadMoreListener(it -> loadNextPage(this, it));

        Map<String, String> params = new HashMap<String, String>();
        Intrinsics.checkNotNull(otherId);
        params.put("memberId", otherId);
        params.put("pageIndex", String.valueOf(pageIndex));

        // The cast holds because createPresenter returns a PhotoPresenter.
        PhotoPresenter photoPresenter = (PhotoPresenter) presenter;
        photoPresenter.loadPhotos(params);


        /**
         * 图片点击监听         ***********************************************************
         */
        BaseQuickAdapter baseQuickAdapter = photoAdapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");

                // Clearing first keeps paths from earlier taps from piling up; the loop then
                // copies each photo's path in list order, so position i in the viewer matches the
                // tapped item.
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
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhotoPresenter(this);
    }

    @Override
    public void onPhotosFailed() {
        if (refreshLayout.isLoading()) {
            // Undoes the increment made by loadNextPage so the next pull asks for the same page
            // again; e.g. a failed request for page 3 leaves pageIndex at 2. The guard keeps it
            // from dropping below 1.
            if (pageIndex > 1) pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    public static final void loadNextPage(PhotoListActivity activity, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        Map<String, String> params = new HashMap<String, String>();
        Intrinsics.checkNotNull(activity.otherId);
        params.put("memberId", activity.otherId);
        // Pre-increment: pageIndex is raised before the request, so showPhotos sees the new page
        // number and appends instead of replacing.
        params.put("pageIndex", String.valueOf(++activity.pageIndex));
        ((PhotoPresenter) activity.presenter).loadPhotos(params);
    }

    @Override
    public void showPhotos(List<PhotoListBean.DatasBean> datas) {
        int curPageIndex = pageIndex;
        boolean empty = false;

        // On page 1 a null or empty result leaves the adapter as it is; later pages are appended,
        // and datas must then be non-null or checkNotNull throws.
        if (curPageIndex == 1) {
            if (datas == null || datas.isEmpty()) {
                empty = true;
            }
            if (!empty) {
                BaseQuickAdapter baseQuickAdapter = photoAdapter;
                Intrinsics.checkNotNull(baseQuickAdapter);
                baseQuickAdapter.setList(datas);
            }
        } else {
            BaseQuickAdapter baseQuickAdapter = photoAdapter;
            Intrinsics.checkNotNull(baseQuickAdapter);
            Intrinsics.checkNotNull(datas);
            baseQuickAdapter.addData(datas);
        }
        SmartRefreshLayout layout = refreshLayout;
        Intrinsics.checkNotNull(layout);
        // Ends whichever indicator is running so the layout can start another load.
        if (layout.isRefreshing()) {
            layout = refreshLayout;
            Intrinsics.checkNotNull(layout);
            layout.finishRefresh();
        }
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

}
