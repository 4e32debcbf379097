package com.spring.sunflower.common;

// Placeholder until src/main/java/com/spring/sunflower/common/VideoPlayActivity.kt enters the build.
public abstract class VideoPlayActivity extends android.app.Activity {
}
