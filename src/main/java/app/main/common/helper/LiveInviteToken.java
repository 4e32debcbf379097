package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.bean.LiveApplyChatBean;

/** IM push type 28: a "show" call invitation. */
public class LiveInviteToken extends TypeToken<IMBaseBean<LiveApplyChatBean.Datas>> {
    public LiveInviteToken(ImGsonHelper helper) {
    }
}
