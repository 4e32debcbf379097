/*
 * Shows daily award items in a pull-to-refresh list that pages through results from a
 * TaskAwardPresenter. initView binds the views and adapter, and initData asks for the current
 * page. Pull-to-refresh resets the page to 1 and load-more raises it by one, each before a new
 * request. The presenter answers through showDailyAwards, which reads the shared page field to
 * choose between replacing and appending. initView must run before any result arrives, because
 * showDailyAwards uses the adapter, empty view and refresh layout that it assigns.
 */
package com.app.ui.feature;

import app.ui.main.wallet.TaskAwardView;
import app.ui.main.wallet.TaskAwardPresenter;
import app.mvp.module.feature.TaskAwardAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

public final class AwardDailyFragment extends BaseMvpFragment implements TaskAwardView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Backing list handed to the adapter at construction.
     */
    public List<TaskAwardDailyBean.DatasBean> items = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One-based page number shared by the request methods and showDailyAwards.
     */
    public int page = 1;
    public TaskAwardAdapter adapter;
    public LinearLayout emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_award;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        emptyView = rootView.findViewById(R.id.llEmpty);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        adapter = new TaskAwardAdapter(R.layout.adapter_item_award, items);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        if (null != recyclerView) {
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
        // The fragment handles both gestures itself, through onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData() {
        ((TaskAwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskAwardPresenter(this);
    }

    @Override
    public void showDailyAwards(List<TaskAwardDailyBean.DatasBean> items) {
        // Any page above 1 came from load-more, so rows are appended. For example, after two
        // load-more gestures page is 3 and the new rows follow the old ones.
        if (page != 1) {
            // 加载更多
            adapter.addData(items);
        } else {
            // 下拉刷新
            if (items.isEmpty()) {
                // An empty first page swaps the whole list area for the empty view.
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setList(items);
            }
        }
        // Both finish calls are guarded, so the first load from initData, which starts neither
        // gesture, ends nothing.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showAwardRecords(List<TaskAwardDailyBean.DatasBean> datas) {
    }

    @Override
    public void showSignAwards(List<TaskAwardSignBean.DatasBean> items) {
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showDailyAwards replace the list instead of appending to it.
        page = 1;
        ((TaskAwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so the response is judged as a later page.
        page++;
        ((TaskAwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }
}
