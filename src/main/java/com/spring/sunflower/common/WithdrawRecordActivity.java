/*
 * Shows withdrawal records as a paged list with pull-to-refresh and load-more. initView sets up
 * the list and refresh layout, then asks the presenter for page 1. onRefresh and onLoadMore send
 * later requests, and the presenter hands results back through onWithdrawRecordsLoaded. The page
 * field is shared by both sides: it is set before each request and read when results arrive, to
 * choose between replacing and appending.
 */
package com.spring.sunflower.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.WithdrawRecordBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.mvp.core.module.WithdrawRecordView;
import app.core.home.wallet.WithdrawRecordAdapter;
import app.core.home.wallet.WithdrawRecordPresenter;

public final class WithdrawRecordActivity extends BaseCameraActivity implements WithdrawRecordView, OnLoadMoreListener,
        OnRefreshListener {
    public List<WithdrawRecordBean.DatasBean> dataList = new ArrayList<>();
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WithdrawRecordAdapter adapter;
    /**
     * Number of the most recently requested page, starting at 1. The result callback treats page 1
     * as a fresh list and any other page as more rows.
     */
    public int page = 1;

    /**
     * 获取取款记录
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // presenter is built by createPresenter, so this cast holds only while that method returns
        // a WithdrawRecordPresenter.
        WithdrawRecordPresenter withdrawPresenter = (WithdrawRecordPresenter) this.presenter;
        // The page is advanced before the request, so the callback sees the new value; starting
        // from page 1, this asks for page 2 and leaves page at 2.
        withdrawPresenter.loadRecords(String.valueOf(++this.page));
    }

    @Override
    public void onWithdrawRecordsLoaded(List<WithdrawRecordBean.DatasBean> datas) {
        // On page 1, an empty result swaps the list out for the empty view, while a non-empty one
        // brings the list back and replaces every adapter row.
        if (page == 1) {
            if (datas.isEmpty()) {
                LinearLayout linearLayout = emptyView;
                linearLayout.setVisibility(View.VISIBLE);
                SmartRefreshLayout smartRefreshLayout = refreshLayout;
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                LinearLayout linearLayout = emptyView;
                linearLayout.setVisibility(View.GONE);
                SmartRefreshLayout smartRefreshLayout = refreshLayout;
                smartRefreshLayout.setVisibility(View.VISIBLE);
                WithdrawRecordAdapter mAdapter = adapter;
                mAdapter.setNewData(datas);
            }
        } else {
            // Any page after the first is added after the rows already shown.
            WithdrawRecordAdapter mAdapter = adapter;
            mAdapter.addData(datas);
        }

        // This one callback answers both refresh and load-more requests, so both indicators are
        // checked and only the running one is stopped.
        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        if (smartRefreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        SmartRefreshLayout smartRefreshLayout2 = refreshLayout;
        if (smartRefreshLayout2.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next result replace the list; after two load-mores page is 3
        // and drops back to 1 here.
        page = 1;
        ((WithdrawRecordPresenter) presenter).loadRecords(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        titleView.setText("账单明细");

        emptyView = findViewById(R.id.llEmpty); //暂无数据
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rvRecyclerView);
        adapter = new WithdrawRecordAdapter(R.layout.adapter_item_award, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(adapter);

        // Registering this activity for both gestures sends them to onRefresh and onLoadMore.
        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        smartRefreshLayout.setOnRefreshListener(this);
        SmartRefreshLayout smartRefreshLayout2 = refreshLayout;
        smartRefreshLayout2.setOnLoadMoreListener(this);

        ((WithdrawRecordPresenter) presenter).loadRecords(String.valueOf(page));
    }
}
