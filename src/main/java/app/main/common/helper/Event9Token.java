package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.NeedChargeEvent;

/** IM push type 9: the balance lasts less than a minute of call (NeedChargeEvent). */
public class Event9Token extends TypeToken<IMBaseBean<NeedChargeEvent>> {
    public Event9Token(ImGsonHelper helper) {
    }
}
