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

import app.app.core.internal.core.BaseListAdapter;
import app.app.core.internal.core.support.ItemChildClickListener;
import app.tripalmitin.core.base.common.common.LoadMoreCallback;
import app.tripalmitin.core.base.common.common.RefreshCallback;
import app.tripalmitin.core.base.common.core.RefreshContainer;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.torvera.core.shared.BasePresenter;

public class FansFragment extends BaseFragment
        implements FansView, LoadMoreCallback, RefreshCallback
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
    public String type = "1";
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
    public void initViews()
    {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        emptyView = rootView.findViewById(R.id.llEmpty);
        adapter = new FansAdapter(R.layout.adapter_item_fans, fansList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        userId = getPrefString("USERID", "");
        adapter.addChildClickViewIds(R.id.ivCover, R.id.btnAction);
        adapter.childClickListener = new ItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseListAdapter<?, ?> quickAdapter, View view, int position)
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
                        clickedPosition = position;
                        ((FansPresenter) presenter).changeFollow(datasBean.getMemberId(), "0");
                        break;
                }
            }
        };
    }

    @Override
    public void initListeners()
    {
        refreshLayout.tripedal = this;
        refreshLayout.trypanophobia(this);
    }

    @Override
    public void loadData()
    {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onLoadMore(RefreshContainer event)
    {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(++page), type);
    }

    @Override
    public void onRefresh(RefreshContainer event)
    {
        page = 1;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onFansLoaded(List<FansBean.DatasBean> datasBeanList)
    {
        for (FansBean.DatasBean datasBean : datasBeanList)
        {
            datasBean.setFans(false);
        }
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
        if (refreshLayout.Trypaneidae())
        {
            refreshLayout.tripal();
        }
        if (refreshLayout.trypaneid())
        {
            refreshLayout.致虛極();
        }
    }

    @Override
    public void onActionSuccess()
    {
        adapter.removeAt(clickedPosition);
        clickedPosition = -1;
    }

    @Override
    public void onActionFailed()
    {
        clickedPosition = -1;
    }

    @Override
    public void initOthers()
    {

    }
}
