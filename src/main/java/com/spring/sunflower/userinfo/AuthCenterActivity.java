package com.spring.sunflower.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;
import com.yansedd.xh.R;

import app.module.home.presenter.FaceVerifyBlackObserver;
import app.module.home.presenter.FaceVerifyPresenter;
import app.module.home.view.FaceVerifyView;
import app.torvera.home.trypaneid.RetrofitClient;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;

/**
 * 认证中心: real-person authentication (member/checkApplyCertified) and the beauty authentication
 * application (member/apply-status, member/apply).
 */
public class AuthCenterActivity extends BaseCameraActivity<FaceVerifyPresenter> implements FaceVerifyView {
    public TextView realAuthTip, beautyAuthTip;
    public ImageView realAuthMark, beautyAuthMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_center;
    }

    @Override
    public FaceVerifyPresenter createPresenter() {
        return new FaceVerifyPresenter(this);
    }

    @Override
    public void initView() {
        titleView.setText("认证中心");
        realAuthTip = findViewById(R.id.tvRealAuthTip);
        realAuthMark = findViewById(R.id.ivRealAuthMark);
        beautyAuthTip = findViewById(R.id.tvBeautyAuthTip);
        beautyAuthMark = findViewById(R.id.ivBeautyAuthMark);
        findViewById(R.id.clRealAuth).setOnClickListener(v -> startActivityByClass(AuthRealActivity.class));
        findViewById(R.id.clBeautyAuth).setOnClickListener(v -> presenter.subscribe(
                RetrofitClient.getInstance().getApi().applyMember(), new FaceVerifyBlackObserver(presenter, this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkFaceVerify();
        presenter.loadFaceAuthStatus();
    }

    @Override
    public void showApplyResult(CheckApplyFaceVerifyBean.DatasBean bean) {
        boolean done = Boolean.TRUE.equals(bean.getAuthenticate());
        realAuthTip.setText(done ? "已认证" : "未认证，去认证");
        realAuthMark.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFaceStatus(FaceAuthStatusBean.DatasBean bean) {
        showBeautyStatus(bean.getStatus());
    }

    // the application was taken
    @Override
    public void onFaceVerifyStart() {
        ToastUtils.showShort("申请已提交，请等待审核");
        showBeautyStatus("0");
    }

    public void showBeautyStatus(String status) {
        beautyAuthTip.setText("1".equals(status) ? "已认证" : "0".equals(status) ? "审核中" : "申请认证");
        beautyAuthMark.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
    }
}
