package app.ui.main.task;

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

import app.refresh.layout.core.api.model.RefreshEvent;
import app.refresh.layout.core.api.listener.BillListView;
import app.refresh.layout.core.api.listener.PageView;
import app.ui.main.base.BaseLazyFragment;
import app.ui.main.base.BasePresenter;
import support.jvm.checks.Preconditions;

public final class SignAwardFragment extends BaseLazyFragment implements AwardView, BillListView, PageView {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyView;

    public SignAwardAdapter adapter;


    public List<TaskAwardSignBean.DatasBean> signAwards = new ArrayList<>();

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

        adapter = new SignAwardAdapter(R.layout.adapter_item_award, signAwards);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        // register this fragment for the refresh and load-more callbacks
        Preconditions.checkNotNull(refreshLayout);
        refreshLayout.tripedal = this;

        Preconditions.checkNotNull(refreshLayout);
        refreshLayout.trypanophobia(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new AwardPresenter(this);
    }

    @Override
    public void initData() {
        ((AwardPresenter) presenter).loadSignAwards(String.valueOf(page));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh(RefreshEvent refreshLayout) {
        Preconditions.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.page = 1;
        ((AwardPresenter) presenter).loadSignAwards(String.valueOf(1));
    }

    @Override
    public void onLoadMore(RefreshEvent refreshLayout) {
        Preconditions.checkNotNullParameter(refreshLayout, "refreshLayout");
        page += 1;
        ((AwardPresenter) presenter).loadSignAwards(String.valueOf(page));
    }



    @Override
    public void showSignAwards(List<TaskAwardSignBean.DatasBean> list) {

        if (page == 1) {
            if (list == null || list.isEmpty()) {
                Preconditions.checkNotNull(emptyView);
                emptyView.setVisibility(View.VISIBLE);
                Preconditions.checkNotNull(refreshLayout);
                refreshLayout.setVisibility(View.GONE);
            } else {
                Preconditions.checkNotNull(emptyView);
                emptyView.setVisibility(View.GONE);
                Preconditions.checkNotNull(refreshLayout);
                refreshLayout.setVisibility(View.VISIBLE);
                Preconditions.checkNotNull(adapter);
                adapter.setData(list);
            }
        } else {
            Preconditions.checkNotNull(adapter);
            Preconditions.checkNotNull(list);
            adapter.appendData(list);
        }

        Preconditions.checkNotNull(refreshLayout);
        if (refreshLayout.trypaneid()) {
            Preconditions.checkNotNull(refreshLayout);
            refreshLayout.致虛極();
        }

        Preconditions.checkNotNull(refreshLayout);
        if (refreshLayout.Trypaneidae()) {
            Preconditions.checkNotNull(refreshLayout);
            refreshLayout.tripal();
        }

    }

    @Override
    public void showNewbieAwards(List<TaskAwardDailyBean.DatasBean> list) {


    }

    @Override
    public void showDailyAwards(List<TaskAwardDailyBean.DatasBean> list) {


    }

}
