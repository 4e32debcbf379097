package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yansedd.xh.R;

import compat.core.content.ResourceCompat;

import runtime.jvm.checks.Preconditions;

import lib.base.core.ui.BaseActivity;
import lib.image.loader.ImageRequest;
import lib.image.loader.ImageLoader;

public final class AuthRealResultActivity extends BaseActivity {
    public ImageView authAvatar;
    public TextView cancelButton;
    public ImageView currentAvatar;
    public TextView doneButton;
    public TextView resultText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_real_result;
    }

    @Override
    public void initView() {
        this.titleView.setText("认证结果");
        ((Toolbar) findViewById(R.id.toolBar)).setNavigationIcon(R.drawable.bg_shape_transparent);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("authAvatar");
        String stringExtra2 = intent.getStringExtra("currentAvatar");
        final boolean booleanExtra = intent.getBooleanExtra("authResult", false);
        this.currentAvatar = (ImageView) findViewById(R.id.ivCurrentAvatar);
        this.authAvatar = (ImageView) findViewById(R.id.ivAuthAvatar);
        ImageView imageView = (ImageView) findViewById(R.id.ivResult);
        this.resultText = (TextView) findViewById(R.id.tvResult);
        this.doneButton = (TextView) findViewById(R.id.tvDone);
        this.cancelButton = (TextView) findViewById(R.id.tvCancel);
        ImageRequest currentRequest = (ImageRequest) ImageLoader.with(this)
                .load(stringExtra2).placeholder(R.drawable.ic_placeholder);
        ImageView imageView2 = this.currentAvatar;
        Preconditions.checkNotNull(imageView2);
        currentRequest.into(imageView2);
        ImageRequest authRequest = (ImageRequest) ImageLoader.with(this)
                .load(stringExtra).placeholder(R.drawable.ic_placeholder);
        ImageView imageView3 = this.authAvatar;
        Preconditions.checkNotNull(imageView3);
        authRequest.into(imageView3);
        TextView textView = this.resultText;
        Preconditions.checkNotNull(textView);
        textView.setText(booleanExtra ? "当前头像已通过真人认证" : "当前头像未通过真人认证");
        TextView textView2 = this.resultText;
        Preconditions.checkNotNull(textView2);
        textView2.setTextColor(ResourceCompat.getColor(this, booleanExtra ? R.color.teal_200 : R.color.red_1));
        TextView textView3 = this.doneButton;
        Preconditions.checkNotNull(textView3);
        if (booleanExtra) {
            textView3.setText("完成认证");
            TextView textView4 = this.cancelButton;
            Preconditions.checkNotNull(textView4);
            textView4.setVisibility(View.GONE);
        } else {
            textView3.setText("重新认证");
            TextView textView5 = this.cancelButton;
            Preconditions.checkNotNull(textView5);
            textView5.setVisibility(View.VISIBLE);
            TextView textView6 = this.cancelButton;
            Preconditions.checkNotNull(textView6);
            textView6.setText("取消认证");
        }
        TextView textView7 = this.doneButton;
        Preconditions.checkNotNull(textView7);
        textView7.setOnClickListener(view -> onDoneClicked(booleanExtra, this, view));
        TextView textView8 = this.cancelButton;
        Preconditions.checkNotNull(textView8);
        textView8.setOnClickListener(view -> onCancelClicked(this, view));
    }

    public static final void onDoneClicked(boolean z, AuthRealResultActivity authRealResultActivity, View view) {
        Preconditions.checkNotNullParameter(authRealResultActivity, "this$0");
        if (z) {
            authRealResultActivity.setResult(-1);
        }
        authRealResultActivity.finish();
    }

    public static final void onCancelClicked(AuthRealResultActivity authRealResultActivity, View view) {
        Preconditions.checkNotNullParameter(authRealResultActivity, "this$0");
        authRealResultActivity.setResult(-1);
        authRealResultActivity.finish();
    }
}
