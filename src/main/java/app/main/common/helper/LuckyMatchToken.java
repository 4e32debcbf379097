package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.LuckyMatchEvent;

/** IM push type 25: a lucky match (LuckyMatchEvent). */
public class LuckyMatchToken extends TypeToken<IMBaseBean<LuckyMatchEvent>> {
    public LuckyMatchToken(ImGsonHelper helper) {
    }
}
