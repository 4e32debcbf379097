/*
 * Shows a paged list of fans with pull-to-refresh and load-more, lets a row's button toggle
 * following, and opens PersonalDetailActivity when a cover is tapped. Loads go through
 * FansPresenter.loadFans with the stored user id, the current page and a fixed type; onFansLoaded
 * replaces the rows on page 1 and appends them on later pages. A button tap records the row and
 * the direction in selectedPosition and unfollowing before it calls changeFollowState. showEnd
 * later applies that direction to the row, so a tap must come before showEnd.
 */
package app.mvp.core.module;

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

import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.main.core.screens.FansPresenter;
import app.main.core.screens.FansView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class FansFragment extends BaseMvpFragment implements FansView, OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public FansAdapter adapter;

    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before requesting.
     */
    public int page = 1;
    public List<FansBean.DatasBean> fans = new ArrayList<>();
    public String userId;
    /**
     * Sent unchanged with every loadFans call.
     */
    public String type = "2";
    /**
     * -1 means no follow request is pending; a button tap sets it, and showEnd or showDone clears
     * it.
     */
    public int selectedPosition = -1;
    /**
     * True when the pending request unfollows; showEnd reads it to pick the new favorite value.
     */
    public boolean unfollowing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void initView() {

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        emptyView = (LinearLayout) rootView.findViewById(R.id.llEmpty);

        adapter = new FansAdapter(R.layout.adapter_item_fans, fans);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Read from preferences, empty if absent; lazyLoad and both refresh listeners send it as
        // the user id.
        userId = getPrefString("USERID", "");

        // Only taps on the cover and the action button reach the child click listener below.
        adapter.addChildClickViewIds(R.id.ivCover,R.id.btnAction);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FansBean.DatasBean fan = fans.get(position);
                switch (view.getId()){
                    case R.id.btnAction:
                        selectedPosition = position;
                        String isFavorite = fan.getIsFavorite();
                        // A favorite row sends "0" and sets unfollowing; any other value sends
                        // "1".
                        if (isFavorite.equals("1")){
                            unfollowing = true;
                            ((FansPresenter) presenter).changeFollowState(fan.getMemberId(), "0");
                        }else {
                            unfollowing = false;
                            ((FansPresenter) presenter).changeFollowState(fan.getMemberId(), "1");
                        }
                        break;
                    case R.id.ivCover:
                        Intent intent1 = new Intent(getActivity(), PersonalDetailActivity.class);
                        // The member id is passed as a string extra under TARGET_ID.
                        intent1.putExtra("TARGET_ID", String.valueOf(fan.getMemberId()));
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public void lazyLoad() {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void showEnd() {
        // Example: tapping a row whose isFavorite is "1" sets unfollowing, so this writes "0"; the
        // whole list is then redrawn so the adapter recomputes that row's button color and text.
        fans.get(selectedPosition).setIsFavorite(unfollowing? "0":"1");
        adapter.notifyDataSetChanged();
        selectedPosition = -1;
    }

    @Override
    public void showDone() {
        // Clears the pending row without changing its favorite value.
        selectedPosition = -1;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        page = 1;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        page++;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onFansLoaded(List<FansBean.DatasBean> data) {
        // Every loaded item is marked as a fan, so FansAdapter takes its labels from the fans
        // branch.
        for (FansBean.DatasBean datasBean : data){
            datasBean.setFans(true);
        }
        // Example: page 1 with 0 items shows the empty view and hides the list; page 3 with 0
        // items appends nothing and keeps the list visible.
        if (page==1){
            if (data.size() > 0) {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.setList(data);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            adapter.addData(data);
        }

        // Each finish call runs only while that gesture is active, so one response closes
        // whichever of refresh or load-more started it.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }
}
