package app.main.home.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

/** The conversations of users that are neither related nor pinned (filled by the message tab, shown by StrangeActivity). */
public class ConversationStore {
    public static final List<V2TIMConversation> strangeConversations = new ArrayList<>();
}
