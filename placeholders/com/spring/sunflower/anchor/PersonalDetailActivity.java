package com.spring.sunflower.anchor;

// Placeholder until src/main/java/com/spring/sunflower/anchor/PersonalDetailActivity.kt enters the build.
public abstract class PersonalDetailActivity extends android.app.Activity {
}
