package app.mvp.core.module;

import com.spring.sunflower.bean.WeChatH5Bean;

import app.mvp.core.base.BaseView;

/** A screen paying through WeChat H5: the generated order (its number and pay page). */
public interface WeChatH5View extends BaseView {
    void onWeChatH5Loaded(WeChatH5Bean.DatasBean datasBean);
}
