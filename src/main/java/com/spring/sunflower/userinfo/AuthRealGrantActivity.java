/*
 * Shows a grant statement screen. Tapping the done button stores the AUTH_REAL_GRANT preference as
 * true, returns RESULT_OK to the caller and closes the screen.
 */
package com.spring.sunflower.userinfo;

import android.view.View;
import android.widget.TextView;

import com.yansedd.xh.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.home.base.BaseActivity;

public final class AuthRealGrantActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_real_grant;
    }

    @Override
    public void initView() {
        this.titleView.setText("授权声明");
        View findViewById = findViewById(R.id.tvDone);
        // checkNotNullExpressionValue throws right away if the layout has no tvDone view, before
        // the cast can fail.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvDone)");
        ((TextView) findViewById).setOnClickListener(view -> onGrantClicked(this, view));
    }

    public static final void onGrantClicked(AuthRealGrantActivity authRealGrantActivity, View view) {
        Intrinsics.checkNotNullParameter(authRealGrantActivity, "this$0");
        // The grant is stored before finishing, so it stays recorded after this screen closes, and
        // only then does the caller see RESULT_OK.
        authRealGrantActivity.putPrefBoolean("AUTH_REAL_GRANT", Boolean.TRUE);
        authRealGrantActivity.setResult(RESULT_OK);
        authRealGrantActivity.finish();
    }
}
