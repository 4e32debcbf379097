package com.spring.sunflower.userinfo;

// Placeholder until src/main/java/com/spring/sunflower/userinfo/PhotoWallActivity.java enters the build.
public abstract class PhotoWallActivity extends solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity {
}
