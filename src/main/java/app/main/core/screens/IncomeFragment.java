/*
 * Fragment that shows one paged income list, picked by the "type" argument as gift, chat or
 * videoChat. initView binds the views, builds all three adapters and attaches only the one
 * matching type. lazyLoad and pull-to-refresh reset that type's page to 1 and ask IncomePresenter
 * for it, while load-more advances the page first. The presenter calls back into showGiftIncome,
 * showChatIncome or showVideoChatIncome. These replace the list on page 1 and append on later
 * pages, toggle the empty view, and end any running refresh or load-more animation.
 */
package app.main.core.screens;

import app.mvp.module.feature.ChatIncomeView;
import app.torvera.core.trypaflavine.ChatIncomeAdapter;
import app.torvera.core.trypaflavine.GiftIncomeAdapter;
import app.torvera.core.trypaflavine.IncomePresenter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class IncomeFragment extends BaseMvpFragment implements ChatIncomeView, OnRefreshListener, OnLoadMoreListener {
    public GiftIncomeAdapter giftAdapter;
    public ChatIncomeAdapter chatAdapter;
    public VideoChatIncomeAdapter videoChatAdapter;
    public LinearLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Set once in initView from the arguments. Every switch below branches on it, so it must be
     * assigned before lazyLoad, onRefresh or onLoadMore run.
     */
    public String type = "";
    public List<IncomeGiftBean.DatasBean> giftList = new ArrayList();
    public List<IncomeChatBean.DatasBean> chatList = new ArrayList();
    public List<IncomeVideoChatBean.DatasBean> videoChatList = new ArrayList();

    /**
     * One 1-based page counter per type. Each show method reads its counter to choose between
     * replacing and appending, so the counter must already hold the requested page when the
     * response arrives.
     */
    public int giftPage = 1;
    public int chatPage = 1;
    public int videoChatPage = 1;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }


    @Override
    public void initView() {
        emptyView = rootView.findViewById(R.id.llEmpty);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);

        // All three adapters share the same row layout and are built regardless of type, though
        // only one is attached.
        giftAdapter = new GiftIncomeAdapter(R.layout.adapter_item_award, giftList);
        chatAdapter = new ChatIncomeAdapter(R.layout.adapter_item_award, chatList);
        videoChatAdapter = new VideoChatIncomeAdapter(R.layout.adapter_item_award, videoChatList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        // String.valueOf on a missing argument gives "null", which matches no case, so no adapter
        // is attached and the load methods send nothing.
        type = String.valueOf(requireArguments().get("type"));
        switch (type) {
            case "gift":
                recyclerView.setAdapter(giftAdapter);
                break;
            case "chat":
                recyclerView.setAdapter(chatAdapter);
                break;
            case "videoChat":
                recyclerView.setAdapter(videoChatAdapter);
                break;
        }

        // this fragment handles both pull-to-refresh and load-more
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void lazyLoad() {
        // Same reset as onRefresh: page 1 makes the matching show method replace the list instead
        // of appending.
        switch (type) {
            case "gift":
                giftPage = 1;
                ((IncomePresenter) presenter).loadGiftIncome(String.valueOf(giftPage));
                break;
            case "chat":
                chatPage = 1;
                ((IncomePresenter) presenter).loadChatIncome(String.valueOf(chatPage));
                break;
            case "videoChat":
                videoChatPage = 1;
                ((IncomePresenter) presenter).loadVideoChatIncome(String.valueOf(videoChatPage));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_award;
    }

    @Override
    public BasePresenter createPresenter() {
        return new IncomePresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (type) {
            case "gift":
                giftPage = 1;
                ((IncomePresenter) presenter).loadGiftIncome(String.valueOf(giftPage));
                break;
            case "chat":
                chatPage = 1;
                ((IncomePresenter) presenter).loadChatIncome(String.valueOf(chatPage));
                break;
            case "videoChat":
                videoChatPage = 1;
                ((IncomePresenter) presenter).loadVideoChatIncome(String.valueOf(videoChatPage));
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is pre-incremented before the request. For example, chatPage 1 sends "2" and
        // stays 2, so the response lands in the append branch.
        switch (type) {
            case "gift":
                ((IncomePresenter) presenter).loadGiftIncome(String.valueOf(++giftPage));
                break;
            case "chat":
                ((IncomePresenter) presenter).loadChatIncome(String.valueOf(++chatPage));
                break;
            case "videoChat":
                ((IncomePresenter) presenter).loadVideoChatIncome(String.valueOf(++videoChatPage));
                break;
        }
    }


    @Override
    public void showGiftIncome(List<IncomeGiftBean.DatasBean> datas) {
        // Page 1 decides between the empty state and a fresh list. An empty result hides the whole
        // refresh layout and shows llEmpty, while later pages only append, so an empty later page
        // leaves the list as it is.
        if (giftPage == 1) {
            if (datas.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                giftAdapter.setList(datas);
            }
        } else {
            giftAdapter.addData(datas);
        }
        // Both checks run because the same callback ends either a pull-to-refresh or a load-more,
        // whichever is active.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showVideoChatIncome(List<IncomeVideoChatBean.DatasBean> data) {
        if (videoChatPage == 1) {
            // A null list on page 1 counts as empty and shows llEmpty.
            if (data == null || data.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                videoChatAdapter.setList(data);
            }
        } else {
            // Later pages are appended with addData. The counter is not rolled back, so the next
            // load-more asks for the page after.
            videoChatAdapter.addData(data);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showChatIncome(List<IncomeChatBean.DatasBean> data) {
        if (chatPage == 1) {
            if (data == null || data.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                chatAdapter.setList(data);
            }
        } else {
            chatAdapter.addData(data);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}
