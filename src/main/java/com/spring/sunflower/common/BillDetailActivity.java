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
import app.client.core.base.BasePresenter;
import app.client.core.feature.BillAdapter;
import app.client.core.feature.BillPresenter;
import app.client.core.feature.RefreshLoadListener;

import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ub9c8uc74c.uc0c1ud0dcub97c_2;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ud558uace0.uace0uc694ud55c_2;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ud558uace0.uafb8uc900ud788_2;

/**
 * desc  : 账单详情
 */
public final class BillDetailActivity extends BaseCameraActivity implements RefreshLoadListener, uafb8uc900ud788_2,
        uace0uc694ud55c_2 {

    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public BillAdapter adapter;
    public int page = 1;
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
        adapter = new BillAdapter(R.layout.adapter_item_award, bills);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.tripedal = this;
        refreshLayout.trypanophobia(this);
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    public void bronze(uc0c1ud0dcub97c_2 refreshLayout) {
        page++;
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public void tripemonger(uc0c1ud0dcub97c_2 refreshLayout) {
        page = 1;
        ((BillPresenter) presenter).loadPage(String.valueOf(page));
    }

    @Override
    public void showBills(List<BillBean.DatasBean> bills) {
        if (page == 1) {
            if (bills.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.tripalmitate(bills);
            }
        } else {
            adapter.고요한(bills);
        }
        if (refreshLayout.trypaneid()) {
            refreshLayout.致虛極();
        }
        if (solsavex.torvera.ub9c8uc74c.tri.Trypaneidae()) {
            refreshLayout.tripal();
        }
    }
}
