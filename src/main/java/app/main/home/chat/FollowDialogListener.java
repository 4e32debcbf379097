/*
 * Confirm listener for the follow dialog. Confirming stores showFollowedDialog as true through the
 * owning helper's activity, and cancelling does nothing.
 */
package app.main.home.chat;

import com.spring.sunflower.conversation.ChatActivity;

public class FollowDialogListener implements app.core.home.listener.ConfirmListener {
    public final ChatActivity.FollowDialogHelper owner;
    public FollowDialogListener(ChatActivity.FollowDialogHelper outer){
        owner = outer;
    }
    @Override
    public void onConfirm() {
        owner.activity.putPrefBoolean("showFollowedDialog",true);
    }

    @Override
    public void onCancel() {

    }
}
