package com.spring.sunflower.anchor;

// Placeholder until src/main/java/com/spring/sunflower/anchor/PhotoListActivity.java enters the build.
public abstract class PhotoListActivity extends android.app.Activity {
}
