/*
 * Shows a paged list of bill entries with pull-to-refresh and load-more. initView wires the list
 * and the refresh listeners, then asks the presenter for page 1. onRefresh resets the shared page
 * counter to 1 and onLoadMore increments it, each before calling loadPage again. showBillDetails
 * reads that same counter to decide whether incoming results replace the list or extend it, so the
 * counter must be updated before each request is sent.
 */
package com.spring.sunflower.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.BillBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.client.core.feature.BillAdapter;
import app.client.core.feature.BillPresenter;
import app.core.home.wallet.BillDetailView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * desc  : 账单详情
 */
public final class BillDetailActivity extends BaseCameraActivity implements BillDetailView, OnRefreshListener,
        OnLoadMoreListener {

    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public BillAdapter adapter;
    /**
     * One-based page number, sent to the presenter as a string, for example "1" then "2" after the
     * first load-more.
     */
    public int page = 1;
    /**
     * Empty backing list handed to the adapter at creation; later results reach the adapter
     * through setList and addData.
     */
    public List<BillBean.DatasBean> bills = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        titleView.setText("账单明细");
        emptyView = findViewById(R.id.llEmpty);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rvRecyclerView);
        // Each row uses the award item layout; the list starts empty until the first page arrives.
        adapter = new BillAdapter(R.layout.adapter_item_award, bills);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public void showBillDetails(List<BillBean.DatasBean> bills) {
        // A first page is a fresh load: an empty result swaps the refresh layout for the empty
        // view, while a non-empty one restores the list and replaces its contents.
        if (page == 1) {
            if (bills.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setList(bills);
            }
        } else {
            // Later pages are appended; an empty later page adds nothing and leaves the current
            // visibility as it is.
            adapter.addData(bills);
        }
        // Whichever gesture started the load has its indicator closed here; the initial load from
        // initView started neither, so both checks are false then.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
