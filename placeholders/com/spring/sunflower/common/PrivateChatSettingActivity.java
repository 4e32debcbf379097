package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/PrivateChatSettingActivity.java enters the build.
public abstract class PrivateChatSettingActivity extends app.ui.home.base.BaseActivity {
}
