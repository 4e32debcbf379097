/*
 * Shows the current user's blocked members in a paged list. The first page is requested when the
 * view is set up, and later pages are requested as the user scrolls. Tapping a row opens that
 * member's profile. Tapping the row's btnChat sends an unblock request through the presenter. The
 * row is removed only when onActionDone reports success. removePosition links the click handler to
 * those callbacks, and pageIndex is advanced before each load-more and stepped back if it fails.
 */
package com.spring.sunflower.common;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.BlackListBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.home.wallet.BlackListAdapter;
import app.core.home.wallet.BlackListPresenter;
import app.core.home.wallet.BlackListView;
import app.core.home.wallet.BlackListActionObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class BlackListActivity extends BaseCameraActivity implements BlackListView, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public BlackListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public List<BlackListBean.DatasBean> blackList = new ArrayList<>();
    /**
     * Page 1 is requested first. onLoadMore increments before requesting, and onFailure steps
     * back, so if page 3 fails, the index returns to 2 and the next load-more asks for page 3
     * again.
     */
    public int pageIndex =1;
    public TextView emptyView;
    public String userId;

    /**
     * -1 means no unblock is pending. Only one position is held at a time, so a second tap before
     * the reply replaces the first.
     */
    public int removePosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initView() {

        titleView.setText("黑名单");
        recyclerView = findViewById(R.id.rvRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.tvEmpty);
        adapter = new BlackListAdapter(R.layout.adapter_item_black_list, blackList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Read with an empty default and reused for every later page request in onLoadMore.
        userId = loadString("USERID","");
        ((BlackListPresenter) presenter).loadBlackList(userId, String.valueOf(pageIndex));

        refreshLayout.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BlackListBean.DatasBean item = blackList.get(position);
                Intent intent = new Intent(BlackListActivity.this, PersonalDetailActivity.class);
                // The profile screen receives the member id as a string under TARGET_ID.
                intent.putExtra("TARGET_ID", String.valueOf(item.getBlackMemberId()));
                startActivity(intent);
            }
        });
        // Child clicks fire only for registered view ids, so btnChat here triggers an unblock, not
        // a chat.
        adapter.addChildClickViewIds(R.id.btnChat);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BlackListBean.DatasBean item = blackList.get(position);
                BlackListPresenter blackListPresenter = (BlackListPresenter) presenter;
                blackListPresenter.addDisposable(blackListPresenter.apiService.removeBlackList(item.getBlackMemberId()),
                        new BlackListActionObserver(blackListPresenter, blackListPresenter.baseView));
                // 记录位置，解除成功后移除该项
                removePosition =position;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new BlackListPresenter(this);
    }

    @Override
    public void showBlackList(List<BlackListBean.DatasBean> list) {
        // Appends rather than replaces, so pages accumulate in blackList, which the adapter was
        // built on.
        adapter.addData(list);
        updateEmptyState();
        // Each indicator is finished only if active, so the initial load stops neither.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        if (refreshLayout.isLoading()) {
            // Rollback happens only during a load-more, and the guard keeps the index from going
            // below 1.
            if (pageIndex > 1) pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActionDone() {
        if (removePosition >= 0) {
            // Removes the row stored by the click handler, then clears the marker so a later
            // unrelated action removes nothing.
            adapter.removeAt(removePosition);
            removePosition = -1;
            ToastUtils.showShort("解除成功");
        }
        updateEmptyState();
    }

    @Override
    public void onActionFailed() {
        removePosition = -1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        ((BlackListPresenter) presenter).loadBlackList(userId, String.valueOf(pageIndex));
    }

    /**
     * When the list is empty, the whole refresh layout is hidden, so load-more cannot be triggered
     * until data exists.
     */
    public void updateEmptyState() {
        if (blackList.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
