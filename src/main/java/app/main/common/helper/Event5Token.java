package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.CallRequestCancelEvent;

/** IM push type 5: the caller cancelled the call request (CallRequestCancelEvent). */
public class Event5Token extends TypeToken<IMBaseBean<CallRequestCancelEvent>> {
    public Event5Token(ImGsonHelper helper) {
    }
}
