/*
 * Shows the user's recharge bill history as a paged list with pull-to-refresh and load-more.
 * initView wires the views and asks the BillPresenter for page 1, and showBills (the BillView
 * callback) takes each returned page. The shared pageIndex field links the two: the refresh and
 * load-more handlers set it before each request, and showBills reads it to decide whether to
 * replace the list or append to it.
 */
package com.spring.sunflower.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.BillListBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.home.wallet.BillAdapter;
import app.core.home.wallet.BillPresenter;
import app.mvp.module.feature.BillView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ChargeRecordActivity extends BaseCameraActivity implements BillView, OnRefreshListener,OnLoadMoreListener {
    public List<BillListBean.Data> billList = new ArrayList<>();
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BillAdapter adapter;
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it, each before
     * its request. showBills uses it to tell a first page from a later one.
     */
    public int pageIndex = 1;
    public String userId = "";

    @Override
    public void initView() {

        userId = loadString("USERID","");
        titleView.setText("充值记录");
        emptyLayout = (LinearLayout) findViewById(R.id.llEmpty);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        // The adapter starts over the empty billList field. Later pages arrive as the showBills
        // parameter, which shadows this field.
        adapter = new BillAdapter(R.layout.adapter_item_award, billList);
        LinearLayoutManager manager = new LinearLayoutManager(ChargeRecordActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        ((BillPresenter) presenter).loadBills(userId, String.valueOf(pageIndex));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    public void showBills(List<BillListBean.Data> billList) {
        // Page 1 replaces the content. An empty first page hides the refresh layout and shows the
        // empty view instead. Later pages are appended even when they are empty.
        if (pageIndex == 1) {
            if (!billList.isEmpty()) {
                emptyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setNewData(billList);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(billList);
        }

        // Both checks are needed because the same callback answers a pull-to-refresh and a
        // load-more. Only the gesture still running is finished.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is incremented before the request. For example, after page 1 has loaded,
        // the first load-more asks for "2".
        ++pageIndex;
        ((BillPresenter) presenter).loadBills(userId, String.valueOf(pageIndex));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to 1 makes showBills replace the list instead of appending the reloaded first
        // page.
        this.pageIndex = 1;
        ((BillPresenter) presenter).loadBills(userId, String.valueOf(ChargeRecordActivity.this.pageIndex));
    }

}
