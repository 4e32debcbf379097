package app.chat.module.conversation;

import android.view.ViewGroup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.MessageCustomEntity;

import java.util.List;

/**
 * The chat's message adapter (app.main.home.chat.ChatAdapter) as ChatActivity uses it: listeners
 * set as fields (installed when the rows are made) and adding messages at the end.
 */
public class ChatAdapter extends app.main.home.chat.ChatAdapter {
    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener itemChildClickListener;

    public ChatAdapter(List<MessageCustomEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        setOnItemClickListener(itemClickListener);
        setOnItemChildClickListener(itemChildClickListener);
        return super.onCreateDefViewHolder(parent, viewType);
    }

    public void addMessage(MessageCustomEntity message) {
        addData(message);
    }

    public void addMessages(List<MessageCustomEntity> messages) {
        addData(messages);
    }
}
