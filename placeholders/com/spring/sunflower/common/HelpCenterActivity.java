package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/HelpCenterActivity.java enters the build.
public abstract class HelpCenterActivity extends app.ui.home.base.BaseActivity {
}
