package app.module.home.chat;

/** ChatMessageHelper (with the chat's aliases) as SystemNoticeActivity names it. */
public class MessageHelper extends app.chat.module.conversation.MessageHelper {
}
