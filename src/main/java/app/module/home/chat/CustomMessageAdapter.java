package app.module.home.chat;

import com.spring.sunflower.bean.MessageCustomEntity;

import java.util.List;

import app.torvera.home.tripaleolate.ChatCustomAdapter;

/** The system notices' message adapter (ChatCustomAdapter) with the adding names SystemNoticeActivity calls. */
public class CustomMessageAdapter extends ChatCustomAdapter {
    public CustomMessageAdapter(List<MessageCustomEntity> messages) {
        super(messages);
    }

    public void insertItems(int position, List<MessageCustomEntity> messages) {
        addData(position, messages);
    }

    public void addItem(MessageCustomEntity message) {
        addData(message);
    }

    public void appendItems(List<MessageCustomEntity> messages) {
        addData(messages);
    }
}
