/*
 * Help page with one row. Tapping it opens the chat screen for a fixed customer-service account,
 * whose id is 10001, and marks that account's one-to-one messages as read through the Tencent IM
 * SDK.
 */
package com.spring.sunflower.common;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.spring.sunflower.conversation.ChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import app.ui.home.base.BaseActivity;
import app.torvera.home.tripaleolate.MarkReadCallback;

public final class HelpCenterActivity extends BaseActivity {
    public RelativeLayout helpLayout;

    /**
     * Builds the ChatActivity intent with extras for a one-to-one conversation. The conversation
     * id is the user id with a "c2c_" prefix, and the extras also set a display name, an empty
     * draft, an avatar and the isFromHelp flag. The mark-read call is made after startActivity,
     * and the result goes to MarkReadCallback.
     */
    public static final void openCustomerService(HelpCenterActivity activity, View it) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("isFromHelp", true);
        intent.putExtra("conversationID", "c2c_" + "10001");
        intent.putExtra("c2c_user_id", "10001");
        intent.putExtra("c2c_show_name", "在线客服");
        intent.putExtra("c2c_draft_text", "");
        intent.putExtra("c2c_face_url", "https://assets.example/客服头像.png");
        activity.startActivity(intent);
        V2TIMManager.getMessageManager().markC2CMessageAsRead("10001", new MarkReadCallback());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        titleView.setText("帮助中心");
        helpLayout = findViewById(R.id.rlHelp);
        // Passes this activity and the tapped view to the static helper.
        helpLayout.setOnClickListener(view -> openCustomerService(HelpCenterActivity.this, view));
    }
}
