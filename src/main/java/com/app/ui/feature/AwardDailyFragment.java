package com.app.ui.feature;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import com.app.ui.base.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

public final class AwardDailyFragment extends BaseFragment implements AwardView, OnRefreshListener, OnLoadMoreListener {
    public List<TaskAwardDailyBean.DatasBean> items = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int page = 1;
    public AwardAdapter adapter;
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
        adapter = new AwardAdapter(R.layout.adapter_item_award, items);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        if (null != recyclerView) {
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        ((AwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new AwardPresenter(this);
    }

    @Override
    public void showDailyAwards(List<TaskAwardDailyBean.DatasBean> items) {
        if (page != 1) {
            // 加载更多
            adapter.addData(items);
        } else {
            // 下拉刷新
            if (items.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.tripalmitate(items);
            }
        }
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
        page = 1;
        ((AwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((AwardPresenter) presenter).loadDailyAwards(String.valueOf(page));
    }
}
