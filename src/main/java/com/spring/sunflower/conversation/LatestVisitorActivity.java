/*
 * Shows the user's avatar, three visitor counts and a paged list of recent visitors. initView
 * binds the views, builds the adapter over the visitors list and loads the avatar from the stored
 * PHOTO value. It then requests the counts and page 1 through the presenter. Pull-to-refresh
 * resets pageNum to 1 and load-more increments it before each request. Results come back through
 * showVisitorNum and showVisitors, and showVisitors reads pageNum to decide whether to replace or
 * append, so pageNum must be set before the request goes out. Tapping a row opens that visitor's
 * profile.
 */
package com.spring.sunflower.conversation;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.LatestVisitorBean;
import com.spring.sunflower.bean.LatestVisitorNumBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;
import app.main.home.ui.LatestVisitorPresenter;
import app.main.home.ui.LatestVisitorView;
import app.torvera.main.tripaleolate.VisitorAdapter;
import app.torvera.main.tripaleolate.VisitorNumCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class LatestVisitorActivity extends BaseCameraActivity implements LatestVisitorView, OnRefreshListener, OnLoadMoreListener {
    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public TextView visitorTotalText;

    public TextView yesterdayVisitorText;

    public TextView todayVisitorText;

    public RoundedImageView avatarView;

    /**
     * Page number of the latest request, starting at 1; showVisitors compares it with 1 to choose
     * between replacing and appending.
     */
    public int pageNum = 1;

    /**
     * The click handler looks rows up by position in this list.
     */
    public List<LatestVisitorBean.DatasBean> visitors = new ArrayList<>();


    public VisitorAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new LatestVisitorPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_latest_visitor;
    }

    @Override
    public void initView() {
        // Avatar URL saved under the PHOTO key, read up front so it can be loaded once the avatar
        // view is bound.
        String photo = loadString("PHOTO","");
        titleView.setText("最近访客");
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        todayVisitorText = (TextView) findViewById(R.id.tvTodayVisitor);
        visitorTotalText = (TextView) findViewById(R.id.tvVisitorTotal);
        yesterdayVisitorText = (TextView) findViewById(R.id.tvYesterdayVisitor);

        avatarView           = (RoundedImageView)findViewById(R.id.rivAvatar);

        refreshLayout        = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        LinearLayoutManager layoutManager      = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter = new VisitorAdapter(R.layout.adapter_item_visitor, visitors);
        this.recyclerView.setAdapter(adapter);

        RequestBuilder avatarRequest = Glide.with(this).load(photo)
                .placeholder(R.drawable.ic_placeholder);
        avatarRequest.into(this.avatarView);


        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Throws before any request is subscribed if the presenter has no view attached.
        LatestVisitorPresenter visitorPresenter = (LatestVisitorPresenter) presenter;
        if (visitorPresenter.view == null) {
            throw new NullPointerException();
        }
        // The count request is subscribed through the presenter, with a callback that holds the
        // presenter.
        visitorPresenter.subscribe(RetrofitClient.getInstance().getApi().getLatestVisitorNum(),
                new VisitorNumCallback(visitorPresenter));
        // pageNum is still 1 here, so the reply replaces the list rather than appending to it.
        String pageNumStr = String.valueOf(pageNum);
        ((LatestVisitorPresenter)presenter).loadVisitors(pageNumStr, "kwd");


        // Registers the row avatar for child clicks; only the whole-row item click gets a handler
        // below.
        adapter.addChildClickViewIds(R.id.rivAvatar);
        this.adapter.setOnItemClickListener((itemAdapter, itemView, itemPosition) -> {
            // The tapped position indexes visitors directly, e.g. a tap on the third row opens the
            // visitor at index 2.
            LatestVisitorBean.DatasBean latestVisitor = this.visitors.get(itemPosition);
            Intent intent = new Intent(this, PersonalDetailActivity.class);
            intent.putExtra("TARGET_ID", latestVisitor.getMemberId().toString());
            startActivity(intent);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so the reply replaces the list instead of appending to it.
        this.pageNum = 1;
        String pageNumStr = String.valueOf(1);
        ((LatestVisitorPresenter)presenter).loadVisitors(pageNumStr, "kwd");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; e.g. after two load-more pulls pageNum is 3, page "3" is
        // requested, and showVisitors appends the result.
        this.pageNum++;
        String pageNumStr = String.valueOf(this.pageNum);

        ((LatestVisitorPresenter)presenter).loadVisitors(pageNumStr, "kwd");
    }

    @Override
    public void showVisitorNum(LatestVisitorNumBean.DatasBean data) {
        // These fields stay null until initView binds them, so each label is skipped while
        // unbound.
        TextView textView = this.visitorTotalText;
        if (textView != null) {
            textView.setText(data.getTotalCount());
        }
        TextView textView1 = this.yesterdayVisitorText;
        if (textView1 != null) {
            textView1.setText(data.getYesterdayCount());
        }
        TextView textView2 = this.todayVisitorText;
        if (textView2 != null) {
            textView2.setText(data.getTodayCount());
        }
    }

    @Override
    public void showVisitors(List<? extends LatestVisitorBean.DatasBean> data) {
        // Page 1 (first load or refresh) replaces the list; any later page is appended.
        if (this.pageNum == 1) {
            this.adapter.setList(data);
        } else {
            this.adapter.addData(data);
        }
        // Ends whichever gesture triggered the request; on the first load neither gesture is
        // active, so neither call runs.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

    }
}
