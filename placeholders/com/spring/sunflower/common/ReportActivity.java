package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/ReportActivity.java enters the build.
public class ReportActivity extends android.app.Activity {
}
