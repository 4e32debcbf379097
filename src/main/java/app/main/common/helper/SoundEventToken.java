package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.NewMessageComeEvent;

/** IM push types 2 and 3: a new-message notice (NewMessageComeEvent: the main screen recounts the unread messages). */
public class SoundEventToken extends TypeToken<IMBaseBean<NewMessageComeEvent>> {
    public SoundEventToken(ImGsonHelper helper) {
    }
}
