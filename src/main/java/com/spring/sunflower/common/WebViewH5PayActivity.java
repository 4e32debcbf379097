/*
 * Loads a payment page in a Tencent X5 WebView and hands payment app deep links to the system. The
 * environment preference picks the base URL, which is sent as the Referer header on the initial
 * load and on WeChat pay page loads. The WebViewClient sends WeChat and Alipay scheme URLs out as
 * ACTION_VIEW intents, and reloads WeChat pay pages with that header. The paused flag set in
 * onPause makes the next onResume close the screen, which ends the page once the user comes back
 * from the payment app.
 */
package com.spring.sunflower.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yansedd.xh.R;

import java.util.HashMap;
import java.util.Map;

import app.log.util.TextBuilders;
import app.ui.home.base.BaseActivity;

public class WebViewH5PayActivity extends BaseActivity {

    public WebView webView;
    /**
     * Lets the script-based redirect for WeChat pay pages run only once per activity on the
     * affected Android releases.
     */
    public boolean needsRedirect  = true;
    /**
     * Set by onPause and read by onResume to close the page after the user has left it once.
     */
    public boolean paused = false;
    public String baseUrl = "https://app.shop.example";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        getStringPreference("TOKEN", "");
        getStringPreference("USERID", "");
        // Any value other than the production marker, including an unknown one, selects the
        // staging base URL.
        String  key_environment = getStringPreference( "KEY_ENVIRONMENT","ENVIRONMENT_PRODUCT");
        String mWebUrl = getIntent().getStringExtra("mWebUrl");

        if(key_environment.equals("ENVIRONMENT_PRODUCT")){
            baseUrl ="https://app.shop.example";
        }else {
            baseUrl ="http://www.staging.example";
        }

        titleView.setText("微信支付");
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Called on API levels where the request object is passed; the String overload
                // further down handles older ones.
                String url = request.getUrl().toString();
                logDebug("shouldOverrideUrlLoading===" + url);
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                try {
                    // Payment app schemes are opened by an external app; returning true stops the
                    // WebView from trying to load them itself.
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example when no app handles the scheme, the
                    // WebView is left to handle the URL.
                    return false;
                }

                //判断是否为微信的支付地址
                if (url.contains("wx.tenpay.com")) {
                    //4.4.3 和 4.4.4 用脚本跳转，其余版本带 Referer 直接加载
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        // Loads a tiny HTML page whose script navigates to the pay URL, using
                        // baseUrl as the document origin; the flag makes this happen only on the
                        // first matching request.
                        if (needsRedirect) {
                            String MY_URL_STRING =  TextBuilders.joinStrings("<script>window.location.href=\"", url, "\";</script>");
                            view.loadDataWithBaseURL(baseUrl, MY_URL_STRING, "text/html", "utf-8", null);
                            needsRedirect = false;
                        }
                        // Returning false lets the WebView load the original URL itself on these
                        // releases.
                        return false;
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", baseUrl);
                        // Reloads with the Referer header and returns true, so the WebView does
                        // not also load the URL without it.
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }

                try {
                    if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                //判断是否为微信的支付地址
                if (url.contains("wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>(1);
                    extraHeaders.put("Referer", baseUrl);
                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView,url);

            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort (false);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);

        // The extension object can be null, so the cutout setting is applied only when it exists.
        IX5WebSettingsExtension ext = webView.getSettingsExtension();//拿到x5webview的扩展设置对象
        if (ext != null) {
            ext.setDisplayCutoutEnable(true);
        }

        Map<String, String> extraHeaders = new HashMap<>(1);
        extraHeaders.put("Referer", baseUrl);
        // First load carries the Referer header too; mWebUrl comes straight from the launching
        // intent.
        webView.loadUrl(mWebUrl, extraHeaders);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            // The client is detached before destroy so that no callbacks reach this activity
            // during teardown.
            webView.setWebViewClient(null);
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // Checked before super.onResume, so returning from the payment app finishes the screen
        // instead of showing the pay page again.
        if (paused) {
            finish();
        }
        super.onResume();
    }
}
