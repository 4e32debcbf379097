/*
 * Shows the outcome of a real-person avatar check. The caller passes two avatar image sources and
 * a boolean result as intent extras. initView loads both images with Glide, sets and colors the
 * result text, and sets up the two buttons. On success only the done button shows, and it returns
 * RESULT_OK. On failure the done button is relabeled and finishes without setting a result, while
 * a visible cancel button returns RESULT_OK.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yansedd.xh.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.home.base.BaseActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class AuthRealResultActivity extends BaseActivity {
    /**
     * These view references are filled once in initView and are null before it runs, so each use
     * goes through checkNotNull.
     */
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
        // A missing authResult extra counts as a failed check, so the screen shows the failure
        // layout with the cancel button.
        final boolean booleanExtra = intent.getBooleanExtra("authResult", false);
        this.currentAvatar = (ImageView) findViewById(R.id.ivCurrentAvatar);
        this.authAvatar = (ImageView) findViewById(R.id.ivAuthAvatar);
        ImageView imageView = (ImageView) findViewById(R.id.ivResult);
        this.resultText = (TextView) findViewById(R.id.tvResult);
        this.doneButton = (TextView) findViewById(R.id.tvDone);
        this.cancelButton = (TextView) findViewById(R.id.tvCancel);
        // Each avatar shows the placeholder drawable until Glide has loaded its source.
        RequestBuilder currentRequest = Glide.with(this)
                .load(stringExtra2).placeholder(R.drawable.ic_placeholder);
        ImageView imageView2 = this.currentAvatar;
        Intrinsics.checkNotNull(imageView2);
        currentRequest.into(imageView2);
        RequestBuilder authRequest = Glide.with(this)
                .load(stringExtra).placeholder(R.drawable.ic_placeholder);
        ImageView imageView3 = this.authAvatar;
        Intrinsics.checkNotNull(imageView3);
        authRequest.into(imageView3);
        TextView textView = this.resultText;
        Intrinsics.checkNotNull(textView);
        textView.setText(booleanExtra ? "当前头像已通过真人认证" : "当前头像未通过真人认证");
        TextView textView2 = this.resultText;
        Intrinsics.checkNotNull(textView2);
        // The text color follows the same flag: teal_200 for a pass and red_1 for a fail.
        textView2.setTextColor(ContextCompat.getColor(this, booleanExtra ? R.color.teal_200 : R.color.red_1));
        TextView textView3 = this.doneButton;
        Intrinsics.checkNotNull(textView3);
        // The cancel button's visibility is set in both branches, so the layout's default never
        // decides it.
        if (booleanExtra) {
            textView3.setText("完成认证");
            TextView textView4 = this.cancelButton;
            Intrinsics.checkNotNull(textView4);
            textView4.setVisibility(View.GONE);
        } else {
            textView3.setText("重新认证");
            TextView textView5 = this.cancelButton;
            Intrinsics.checkNotNull(textView5);
            textView5.setVisibility(View.VISIBLE);
            TextView textView6 = this.cancelButton;
            Intrinsics.checkNotNull(textView6);
            textView6.setText("取消认证");
        }
        TextView textView7 = this.doneButton;
        Intrinsics.checkNotNull(textView7);
        // The listener captures the result flag read above, so the done button keeps the behavior
        // chosen here.
        textView7.setOnClickListener(view -> onDoneClicked(booleanExtra, this, view));
        TextView textView8 = this.cancelButton;
        Intrinsics.checkNotNull(textView8);
        textView8.setOnClickListener(view -> onCancelClicked(this, view));
    }

    public static final void onDoneClicked(boolean z, AuthRealResultActivity authRealResultActivity, View view) {
        Intrinsics.checkNotNullParameter(authRealResultActivity, "this$0");
        // Without RESULT_OK the activity finishes with Android's default RESULT_CANCELED. That is
        // how a done tap after a failed check is reported.
        if (z) {
            authRealResultActivity.setResult(RESULT_OK);
        }
        authRealResultActivity.finish();
    }

    public static final void onCancelClicked(AuthRealResultActivity authRealResultActivity, View view) {
        Intrinsics.checkNotNullParameter(authRealResultActivity, "this$0");
        // Reports RESULT_OK, the same code a successful done tap sends.
        authRealResultActivity.setResult(RESULT_OK);
        authRealResultActivity.finish();
    }
}
