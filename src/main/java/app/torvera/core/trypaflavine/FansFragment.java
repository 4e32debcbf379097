/*
 * Shows a paged, pull-to-refresh list of fans for the stored user, where each row can open a
 * profile or trigger a follow change. initView wires the views and adapter, lazyLoad requests the
 * first page, and refresh or load-more request page 1 or the next page through FansPresenter.
 * onFansLoaded either replaces or appends rows depending on page. clickedPosition carries the
 * tapped row from the click to onActionSuccess, which removes that row.
 */
package app.torvera.core.trypaflavine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.FansBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.main.core.screens.FansPresenter;
import app.main.core.screens.FansView;
import app.mvp.core.module.FansAdapter;

public class FansFragment extends BaseMvpFragment
        implements FansView, OnLoadMoreListener, OnRefreshListener
{

    /**
     * 当前页码
     */
    public int page = 1;
    public List<FansBean.DatasBean> fansList = new ArrayList<>();
    public FansAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public String userId;
    /**
     * Filter value sent unchanged with every loadFans request.
     */
    public String type = "1";
    /**
     * Row awaiting the changeFollow result, or -1 when no action is pending.
     */
    public int clickedPosition = -1;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_fans;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return new FansPresenter(this);
    }

    @Override
    public void initView()
    {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        emptyView = rootView.findViewById(R.id.llEmpty);
        adapter = new FansAdapter(R.layout.adapter_item_fans, fansList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // An absent USERID preference yields an empty string, which is still sent to loadFans.
        userId = getPrefString("USERID", "");
        // Only the cover image and the action button raise child-click events.
        adapter.addChildClickViewIds(R.id.ivCover, R.id.btnAction);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position)
            {
                FansBean.DatasBean datasBean = fansList.get(position);
                switch (view.getId())
                {
                    case R.id.ivCover:
                        Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
                        intent.putExtra("TARGET_ID", String.valueOf(datasBean.getMemberId()));
                        startActivity(intent);
                        break;
                    case R.id.btnAction:
                        // Stored before the request so the success callback knows which row to
                        // remove.
                        clickedPosition = position;
                        ((FansPresenter) presenter).changeFollow(datasBean.getMemberId(), "0");
                        break;
                }
            }
        });
    }

    @Override
    public void initListener()
    {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Loads with the current page, which is 1 unless a load-more has already advanced it.
     */
    @Override
    public void lazyLoad()
    {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    /**
     * Pre-increments page before the request, so after page 1 the next call asks for page 2 and
     * page keeps that value.
     */
    @Override
    public void onLoadMore(RefreshLayout event)
    {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(++page), type);
    }

    @Override
    public void onRefresh(RefreshLayout event)
    {
        page = 1;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onFansLoaded(List<FansBean.DatasBean> datasBeanList)
    {
        // Every received item has its fans flag cleared before it is shown.
        for (FansBean.DatasBean datasBean : datasBeanList)
        {
            datasBean.setFans(false);
        }
        // Page 1 replaces the list and chooses between the list and the empty view; later pages
        // only append, so an empty later page changes nothing visible.
        if (page == 1)
        {
            if (datasBeanList.size() > 0)
            {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setList(datasBeanList);
            }
            else
            {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            adapter.addData(datasBeanList);
        }
        // This callback serves both gestures, so only the one that is running is finished.
        if (refreshLayout.isLoading())
        {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout.isRefreshing())
        {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onActionSuccess()
    {
        // Drops the row that was acted on, then clears the marker so a later callback cannot reuse
        // it.
        adapter.removeAt(clickedPosition);
        clickedPosition = -1;
    }

    @Override
    public void onActionFailed()
    {
        clickedPosition = -1;
    }

    @Override
    public void initData()
    {

    }
}
