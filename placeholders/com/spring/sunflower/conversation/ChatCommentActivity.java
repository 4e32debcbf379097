package com.spring.sunflower.conversation;

// Placeholder until src/main/java/com/spring/sunflower/conversation/ChatCommentActivity.kt enters the build.
public class ChatCommentActivity extends android.app.Activity {
}
