package com.spring.sunflower;

// Placeholder until src/main/java/com/spring/sunflower/MainActivity.java enters the build.
public class MainActivity extends android.app.Activity {
}
