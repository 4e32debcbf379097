package com.spring.sunflower.common;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yansedd.xh.R;

import app.ui.home.base.BaseActivity;

/**
 * Shows a web page (user agreement, privacy policy, banners): extras "webView_title" and "webView_url".
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        titleView.setText(getIntent().getStringExtra("webView_title"));
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("webView_url"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
