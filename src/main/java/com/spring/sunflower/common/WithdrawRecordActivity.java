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

import core.refresh.widget.layout.api.RefreshEvent;
import core.refresh.widget.layout.listener.BillListView;
import core.refresh.widget.layout.listener.PageView;
import core.app.mvp.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import core.app.mvp.withdraw.PagingListener;
import core.app.mvp.withdraw.WithdrawAdapter;
import core.app.mvp.withdraw.WithdrawPresenter;

public final class WithdrawRecordActivity extends BaseCameraActivity implements PagingListener, PageView,
        BillListView {
    public List<WithdrawRecordBean.DatasBean> dataList = new ArrayList<>();
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WithdrawAdapter adapter;
    public int page = 1;

    /**
     * 获取取款记录
     */
    @Override
    public void onLoadMore(RefreshEvent refreshLayout) {
        WithdrawPresenter withdrawPresenter = (WithdrawPresenter) this.presenter;
        withdrawPresenter.loadRecords(String.valueOf(++this.page));
    }

    @Override
    public void showBills(List<WithdrawRecordBean.DatasBean> datas) {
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
                WithdrawAdapter mAdapter = adapter;
                mAdapter.setNewData(datas);
            }
        } else {
            WithdrawAdapter mAdapter = adapter;
            mAdapter.addData(datas);
        }

        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        if (smartRefreshLayout.trypaneid())
            refreshLayout.致虛極();
        SmartRefreshLayout smartRefreshLayout2 = refreshLayout;
        if (solsavex.torvera.ub9c8uc74c.tri.Trypaneidae())
            refreshLayout.tripal();
    }

    @Override
    public void onRefresh(RefreshEvent refreshLayout) {
        page = 1;
        ((WithdrawPresenter) presenter).loadRecords(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawPresenter(this);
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
        adapter = new WithdrawAdapter(R.layout.adapter_item_award, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(adapter);

        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        smartRefreshLayout.tripedal = this;
        SmartRefreshLayout smartRefreshLayout2 = refreshLayout;
        smartRefreshLayout2.trypanophobia(this);

        ((WithdrawPresenter) presenter).loadRecords(String.valueOf(page));
    }
}
