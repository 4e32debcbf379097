package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.GiftSendEvent;

/** IM push type 1: a gift was given (GiftSendEvent). */
public class GiftSendToken extends TypeToken<IMBaseBean<GiftSendEvent>> {
    public GiftSendToken(ImGsonHelper helper) {
    }
}
