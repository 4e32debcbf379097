package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.JoinRoomEvent;

/** IM push types 6 and 7: the call was accepted, join the room (JoinRoomEvent). */
public class Event6Token extends TypeToken<IMBaseBean<JoinRoomEvent>> {
    public Event6Token(ImGsonHelper helper) {
    }
}
