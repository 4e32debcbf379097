/*
 * A screen that inflates activity_chat_x and pairs itself with a LiveApplyPresenter as that
 * presenter's view; every view and click callback it implements has an empty body, so results the
 * presenter reports back produce no visible change here.
 */
package com.spring.sunflower.conversation;

import android.view.View;

import com.spring.sunflower.bean.STSCertBean;
import com.yansedd.xh.R;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.main.home.chat.LiveApplyPresenter;
import app.main.home.ui.ChatXView;

public class ChatXActivity extends BaseCameraActivity implements ChatXView, View.OnClickListener {


    @Override
    public BasePresenter createPresenter() {
        // The presenter is built with this activity as its view, so the presenter's callbacks
        // arrive at the empty methods below.
        return new LiveApplyPresenter(this);
    }

    @Override
    public void applyCertData(STSCertBean.DatasBean result) {

    }

    @Override
    public void clearInput() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_x;
    }

    @Override
    public void initView() {
        getIntent();
    }




    @Override
    public void onClick(View v) {

    }

    @Override
    public void setLoading(boolean pullToRefresh) {

    }


}
