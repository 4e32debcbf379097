package app.mvp.core.chat;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.CustomMessageBean;

/**
 * 自定义消息解析
 */
public class CustomMessageTypeToken extends TypeToken<CustomMessageBean> {

}
