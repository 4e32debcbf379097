package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/SettingActivity.java enters the build.
public abstract class SettingActivity extends app.ui.home.base.BaseActivity {
}
