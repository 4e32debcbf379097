package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.VideoCallOverEvent;

/** IM push type 26: a video call ended (VideoCallOverEvent: the chat notes its length). */
public class Event26Token extends TypeToken<IMBaseBean<VideoCallOverEvent>> {
    public Event26Token(ImGsonHelper helper) {
    }
}
