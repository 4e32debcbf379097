package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/WalletActivity.java enters the build.
public class WalletActivity extends android.app.Activity {
}
