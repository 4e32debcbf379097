package com.spring.sunflower.anchor;

// Placeholder until src/main/java/com/spring/sunflower/anchor/VideoShowActivity.java enters the build.
public abstract class VideoShowActivity extends android.app.Activity {
}
