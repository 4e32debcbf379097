/*
 * Shows a paged list of sign-in award records with pull-to-refresh and load-more. initView
 * attaches a SignRecordAdapter to the RecyclerView and registers the fragment as both refresh
 * listeners. initData, onRefresh and onLoadMore each ask TaskAwardPresenter for a page, using the
 * shared page counter. The presenter answers through showSignAwards, which reads that same counter
 * to decide whether to replace or append rows and then stops whichever animation is running. The
 * newbie and daily award callbacks of TaskAwardView do nothing here.
 */
package app.ui.main.task;

import app.ui.main.wallet.TaskAwardView;
import app.ui.main.wallet.TaskAwardPresenter;
import app.ui.main.wallet.SignRecordAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SignAwardFragment extends BaseMvpFragment implements TaskAwardView, OnRefreshListener, OnLoadMoreListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyView;

    public SignRecordAdapter adapter;


    /**
     * Backing list handed to the adapter when it is built in initView.
     */
    public List<TaskAwardSignBean.DatasBean> signAwards = new ArrayList<>();

    /**
     * 1-based page number: onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * showSignAwards uses it to choose between replace and append.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_award;
    }

    @Override
    public void initView() {
        emptyView = (LinearLayout) rootView.findViewById(R.id.llEmpty);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);

        adapter = new SignRecordAdapter(R.layout.adapter_item_award, signAwards);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // The adapter and layout manager are attached only when the view was found; the refresh
        // layout below instead fails fast through checkNotNull.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        // register this fragment for the refresh and load-more callbacks
        Intrinsics.checkNotNull(refreshLayout);
        refreshLayout.setOnRefreshListener(this);

        Intrinsics.checkNotNull(refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // initData, onRefresh and onLoadMore cast presenter to TaskAwardPresenter, so returning
        // any other type here makes them throw ClassCastException.
        return new TaskAwardPresenter(this);
    }

    @Override
    public void initData() {
        ((TaskAwardPresenter) presenter).loadSignAwards(String.valueOf(page));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Example: after two load-mores page is 3; a pull sets it back to 1, so the response
        // replaces the list rather than appending.
        this.page = 1;
        ((TaskAwardPresenter) presenter).loadSignAwards(String.valueOf(1));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        page += 1;
        ((TaskAwardPresenter) presenter).loadSignAwards(String.valueOf(page));
    }



    @Override
    public void showSignAwards(List<TaskAwardSignBean.DatasBean> list) {

        // A first page that is null or empty shows emptyView and hides the whole refresh layout;
        // otherwise the list is swapped in and the layout made visible again.
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                Intrinsics.checkNotNull(emptyView);
                emptyView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(refreshLayout);
                refreshLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.checkNotNull(emptyView);
                emptyView.setVisibility(View.GONE);
                Intrinsics.checkNotNull(refreshLayout);
                refreshLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(adapter);
                adapter.setList(list);
            }
        } else {
            // Later pages are appended; a null list here fails the checkNotNull, and an empty one
            // adds nothing.
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNull(list);
            adapter.addData(list);
        }

        // The same callback serves both refresh and load-more, so each in-progress state is
        // checked and finished separately.
        Intrinsics.checkNotNull(refreshLayout);
        if (refreshLayout.isRefreshing()) {
            Intrinsics.checkNotNull(refreshLayout);
            refreshLayout.finishRefresh();
        }

        Intrinsics.checkNotNull(refreshLayout);
        if (refreshLayout.isLoading()) {
            Intrinsics.checkNotNull(refreshLayout);
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showNewbieAwards(List<TaskAwardDailyBean.DatasBean> list) {


    }

    @Override
    public void showDailyAwards(List<TaskAwardDailyBean.DatasBean> list) {


    }

}
