package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.LuckyMatchEvent;

/** IM push type 30: a lucky match offering a video call (LuckyMatchEvent). */
public class LuckyMatch30Token extends TypeToken<IMBaseBean<LuckyMatchEvent>> {
    public LuckyMatch30Token(ImGsonHelper helper) {
    }
}
