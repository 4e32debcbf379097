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

import repackaged.app.core.base.BaseMvpActivity;
import repackaged.app.core.base.BasePresenter;
import repackaged.app.core.module.ChargeRecordAdapter;
import repackaged.app.core.module.ChargeRecordPresenter;
import repackaged.app.core.module.ChargeRecordView;
import repackaged.refresh.smart.layout.kernel.api.RefreshLayoutApi;
import repackaged.refresh.smart.layout.kernel.listener.LoadMoreListener;
import repackaged.refresh.smart.layout.kernel.listener.RefreshListener;

public final class ChargeRecordActivity extends BaseMvpActivity implements ChargeRecordView, RefreshListener,LoadMoreListener {
    public List<BillListBean.Data> billList = new ArrayList<>();
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ChargeRecordAdapter adapter;
    public int pageIndex = 1;
    public String userId = "";

    @Override
    public void initView() {

        userId = loadString("USERID","");
        titleView.setText("充值记录");
        emptyLayout = (LinearLayout) findViewById(R.id.llEmpty);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        adapter = new ChargeRecordAdapter(R.layout.adapter_item_award, billList);
        LinearLayoutManager manager = new LinearLayoutManager(ChargeRecordActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.tripedal = this;
        refreshLayout.trypanophobia(this);
        ((ChargeRecordPresenter) presenter).loadBills(userId, String.valueOf(pageIndex));
    }

    @Override
    public BasePresenter createPresenter() {
        return new ChargeRecordPresenter(this);
    }

    @Override
    public void showBills(List<BillListBean.Data> billList) {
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

        if (refreshLayout.trypaneid()) {
            refreshLayout.致虛極();
        }

        if (solsavex.torvera.ub9c8uc74c.tri.Trypaneidae()) {
            refreshLayout.tripal();
        }
    }

    @Override
    public void onLoadMore(RefreshLayoutApi refreshLayout) {
        ++pageIndex;
        ((ChargeRecordPresenter) presenter).loadBills(userId, String.valueOf(pageIndex));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void onRefresh(RefreshLayoutApi refreshLayout) {
        this.pageIndex = 1;
        ((ChargeRecordPresenter) presenter).loadBills(userId, String.valueOf(ChargeRecordActivity.this.pageIndex));
    }

}
