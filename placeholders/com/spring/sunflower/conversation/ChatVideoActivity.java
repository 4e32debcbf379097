package com.spring.sunflower.conversation;

// Placeholder until src/main/java/com/spring/sunflower/conversation/ChatVideoActivity.java enters the build.
public class ChatVideoActivity extends android.app.Activity {
}
