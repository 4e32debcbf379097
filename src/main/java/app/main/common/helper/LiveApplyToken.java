package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.bean.LiveApplyChatBean;

/** IM push type 4: an incoming video-call request. */
public class LiveApplyToken extends TypeToken<IMBaseBean<LiveApplyChatBean.Datas>> {
    public LiveApplyToken(ImGsonHelper helper) {
    }
}
