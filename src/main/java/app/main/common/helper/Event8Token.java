package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.RoomClosedEvent;

/** IM push type 8: the call room was closed (RoomClosedEvent). */
public class Event8Token extends TypeToken<IMBaseBean<RoomClosedEvent>> {
    public Event8Token(ImGsonHelper helper) {
    }
}
