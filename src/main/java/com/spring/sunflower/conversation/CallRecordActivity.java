/*
 * Shows the user's call records as a paged list with pull-to-refresh and load-more. initView
 * requests page 1 from the presenter, the two gesture callbacks request later pages, and
 * showCallRecords receives each result. The shared page field decides whether a result replaces
 * the list or is appended to it.
 */
package com.spring.sunflower.conversation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.CallRecordBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.torvera.main.tripaleolate.CallRecordAdapter;
import app.core.main.chat.CallRecordPresenter;
import app.mvp.core.chat.CallRecordView;

/**
 * 通话记录
 */
public final class CallRecordActivity extends BaseCameraActivity implements CallRecordView, OnLoadMoreListener,
        OnRefreshListener {
    public List<CallRecordBean.DatasBean> dataList = new ArrayList<>();
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CallRecordAdapter adapter;
    /**
     * Page of the latest request; 1 means the next result starts the list over.
     */
    public int page = 1;

    @Override
    public void showCallRecords(List<? extends CallRecordBean.DatasBean> data) {
        // On the first page, an empty result hides the list behind the empty view, and a non-empty
        // one shows the list and replaces all adapter rows.
        if (page == 1) {
            if (data.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setNewData(data);
            }
        } else {
            // Later pages are added to the rows already present.
            adapter.addData(data);
        }
        // Refresh and load-more both end in this method, so whichever indicator is active is
        // stopped here.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((CallRecordPresenter) presenter).loadCallRecords(String.valueOf(++page));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply replace the list rather than add to it.
        page = 1;
        ((CallRecordPresenter) presenter).loadCallRecords(String.valueOf(page));
    }

    /**
     * The casts to CallRecordPresenter in the request methods depend on this return type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new CallRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        titleView.setText("通话记录");

        emptyView = findViewById(R.id.llEmpty); //暂无数据
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rvRecyclerView);
        adapter = new CallRecordAdapter(R.layout.adapter_item_call_record, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(adapter);

        // Both gestures are routed to this activity's onRefresh and onLoadMore.
        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        smartRefreshLayout.setOnRefreshListener(this);
        SmartRefreshLayout smartRefreshLayout2 = refreshLayout;
        smartRefreshLayout2.setOnLoadMoreListener(this);
        ((CallRecordPresenter) presenter).loadCallRecords(String.valueOf(page));
    }

}
