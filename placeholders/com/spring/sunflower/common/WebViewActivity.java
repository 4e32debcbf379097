package com.spring.sunflower.common;

// Placeholder until area A's WebViewActivity (written, no first-commit file) enters the build.
public class WebViewActivity extends android.app.Activity {
}
