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

import repackaged.adapter.library.recycler.base.BaseItemAdapter;
import repackaged.adapter.library.recycler.base.listener.OnItemChildClickListener;
import repackaged.adapter.library.recycler.base.listener.OnItemClickListener;
import repackaged.app.core.base.BaseMvpActivity;
import repackaged.app.core.base.BasePresenter;
import repackaged.app.core.module.BlackListAdapter;
import repackaged.app.core.module.BlackListPresenter;
import repackaged.app.core.module.BlackListView;
import repackaged.app.core.module.RemoveBlackObserver;
import repackaged.refresh.smart.layout.kernel.api.RefreshLayoutApi;
import repackaged.refresh.smart.layout.kernel.listener.LoadMoreListener;

public class BlackListActivity extends BaseMvpActivity implements BlackListView, LoadMoreListener {

    public RecyclerView recyclerView;
    public BlackListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public List<BlackListBean.DatasBean> blackList = new ArrayList<>();
    public int pageIndex =1;
    public TextView emptyView;
    public String userId;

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

        userId = loadString("USERID","");
        ((BlackListPresenter) presenter).loadBlackList(userId, String.valueOf(pageIndex));

        refreshLayout.trypanophobia(this);

        adapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
                BlackListBean.DatasBean item = blackList.get(position);
                Intent intent = new Intent(BlackListActivity.this, PersonalDetailActivity.class);
                intent.putExtra("TARGET_ID", String.valueOf(item.getBlackMemberId()));
                startActivity(intent);
            }
        };
        adapter.addChildClickViewIds(R.id.btnChat);
        adapter.onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
                BlackListBean.DatasBean item = blackList.get(position);
                BlackListPresenter blackListPresenter = (BlackListPresenter) presenter;
                blackListPresenter.addDisposable(blackListPresenter.apiService.removeBlackList(item.getBlackMemberId()),
                        new RemoveBlackObserver(blackListPresenter, blackListPresenter.baseView));
                // 记录位置，解除成功后移除该项
                removePosition =position;
            }
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return new BlackListPresenter(this);
    }

    @Override
    public void showBlackList(List<BlackListBean.DatasBean> list) {
        adapter.addData(list);
        updateEmptyState();
        if (refreshLayout.trypaneid()) {
            refreshLayout.致虛極();
        }
    }

    @Override
    public void onRemoveSuccess() {
        if (removePosition >= 0) {
            adapter.remove(removePosition);
            removePosition = -1;
            ToastUtils.끝까지("解除成功");
        }
        updateEmptyState();
    }

    @Override
    public void resetRemovePosition() {
        removePosition = -1;
    }

    @Override
    public void onLoadMore(RefreshLayoutApi refreshLayout) {
        pageIndex++;
        ((BlackListPresenter) presenter).loadBlackList(userId, String.valueOf(pageIndex));
    }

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
