package app.ui.home.base;

import app.display.metrics.AppConfig;
import app.log.util.TextBuilders;
import app.feature.home.api.UserApi;

public class BasePresenter<V extends BaseView> {

    public V target;
    public UserApi settings;

    public u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c manager;

    public void saveBoolean(String key, Boolean value) {
        AppConfig config = AppConfig.getInstance();
        boolean booleanValue = value;
        config.prefs.edit().putBoolean(key, booleanValue).apply();
    }

    public void subscribe(u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ube44uc6b0uae30ub97c.trypaflavine_2<?> obserable,
            ResultCallback handlers) {
        if (manager == null) {
            manager = new u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c();
        }
        manager.비우기를(obserable.subscribeOn(u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.u5b88u975cu7be4.ub9c8uc74c.비우기를)
                .subscribeOn(u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.비우기를())
                .observeOn(u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.비우기를())
                .subscribeWith(handlers));
    }

    public String loadString(String key, String defValue) {
        return AppConfig.getInstance().prefs.getString(key, defValue);
    }

    public void saveString(String key, String a) {
        TextBuilders.putString(AppConfig.getInstance().prefs, key, a);
    }

    public BasePresenter(V view) {
        target = view;
        settings = UserApi.getInstance();
    }

}
