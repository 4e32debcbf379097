/*
 * Lets the user choose an online status. initView requests the "onlineMood" label list, and
 * showStatusList turns it into rows with the saved status checked. Tapping an unchecked row
 * records selectedPosition and sends an update request. saveStatus then stores that row's id in
 * preferences and moves the check mark to it. selectedPosition is the state shared between the
 * click handler and saveStatus.
 */
package com.spring.sunflower.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.OnlineStatusBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.main.core.screens.OnlineStatusAdapter;
import repackaged.app.core.module.OnlineStatusPresenter;
import repackaged.app.core.module.OnlineStatusView;
import repackaged.app.core.module.StatusListObserver;
import repackaged.app.core.module.UpdateStatusObserver;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 设置在线状态
 */
public class OnlineStatusActivity extends BaseCameraActivity implements OnlineStatusView {

    public RecyclerView recyclerView;
    public OnlineStatusAdapter adapter;
    /**
     * onItemClick and saveStatus index into this list by adapter position, so it has to be the
     * list the adapter displays.
     */
    public List<OnlineStatusBean> statusList = new ArrayList<>();
    /**
     * -1 means no change has been requested yet, and saveStatus does nothing while it stays at -1.
     */
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_status;
    }

    @Override
    public void initView() {
        titleView.setText("在线状态");
        recyclerView = findViewById(R.id.rvRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OnlineStatusAdapter(R.layout.adapter_online_status, statusList);
        recyclerView.setAdapter(adapter);

        OnlineStatusPresenter statusPresenter = (OnlineStatusPresenter) presenter;
        // Requests the labels in the "onlineMood" category. The result goes to StatusListObserver,
        // which is built from the presenter and its view.
        statusPresenter.addDisposable(statusPresenter.apiService.getLabelList("onlineMood"),
                new StatusListObserver(statusPresenter, statusPresenter.baseView));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OnlineStatusBean item = statusList.get(position);
                // Tapping the row that is already checked sends nothing. The position is recorded
                // before the request so that saveStatus knows which row to mark.
                if (!item.isChecked()) {
                    selectedPosition = position;
                    OnlineStatusPresenter updatePresenter = (OnlineStatusPresenter) presenter;
                    updatePresenter.addDisposable(RetrofitClient.getInstance().getApi().updateOnlineStatus(item.getId()),
                            new UpdateStatusObserver(updatePresenter, updatePresenter.baseView));
                }
            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        return new OnlineStatusPresenter(this);
    }


    @Override
    public void showStatusList(List<LabelBean.DatasBean> list) {
        List<OnlineStatusBean> newList = new ArrayList<>();

        // The id saved by saveStatus. An empty value means no status has been chosen yet.
        String onlineStatus = loadString("onlineStatus", "");

        for (int i = 0; i < list.size(); i++) {
            OnlineStatusBean bean = new OnlineStatusBean();
            // With no saved id, the first row is checked. Otherwise the row whose id matches is
            // checked. For example, a saved "3" with ids 1, 2, 3 checks the third row. A saved id
            // that matches no row leaves every row unchecked.
            if (TextUtils.isEmpty(onlineStatus)) {
                if (i == 0) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            } else {
                if (list.get(i).getId().equals(onlineStatus)) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
            bean.setColor(list.get(i).getColor());
            bean.setId(list.get(i).getId());
            bean.setName(list.get(i).getName());
            newList.add(bean);
        }
        // Appends the rows rather than replacing them, so each call adds to the rows already
        // shown.
        adapter.addData(newList);
    }

    @Override
    public void saveStatus() {
        // Each row is unchecked except the selected one, whose id is saved under "onlineStatus"
        // for the next showStatusList.
        if (selectedPosition >= 0) {
            for (int i = 0; i < statusList.size(); i++) {
                if (selectedPosition == i) {
                    putPrefString("onlineStatus", statusList.get(i).getId());
                    statusList.get(i).setChecked(true);
                } else {
                    statusList.get(i).setChecked(false);
                }
            }
            // The whole list is redrawn because two rows change at once: the old check and the new
            // one.
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("修改成功");
        }
    }
}
