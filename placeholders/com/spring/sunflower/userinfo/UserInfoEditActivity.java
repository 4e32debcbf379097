package com.spring.sunflower.userinfo;

// Placeholder until src/main/java/com/spring/sunflower/userinfo/UserInfoEditActivity.java enters the build.
public abstract class UserInfoEditActivity extends solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity {
}
