/*
 * Base for screen presenters: it holds one view and one shared UserApi under several field names,
 * runs requests through a single CompositeDisposable, and reads and writes AppConfig preferences.
 * The four request-style methods all forward to subscribe, which runs the source on the io
 * scheduler and delivers results to the given BaseObserver on the Android main thread.
 */
package app.ui.main.base;

import app.display.metrics.AppConfig;
import app.log.util.TextBuilders;
import app.feature.home.api.UserApi;
import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    public V target;
    // the same view and services under the names the screens use
    public V view, baseView;
    public UserApi settings;
    public UserApi apiService;
    public UserApi model, requestDataSource;

    public CompositeDisposable manager;
    public CompositeDisposable disposables;

    public void saveBoolean(String key, Boolean value) {
        AppConfig config = AppConfig.getInstance();
        // Unboxing a null Boolean throws NullPointerException here, so nothing is written.
        boolean booleanValue = value;
        config.prefs.edit().putBoolean(key, booleanValue).apply();
    }

    public void subscribe(Observable<?> obserable,
            BaseObserver handlers) {
        if (manager == null) {
            // Created on the first subscribe, so both fields stay null until then and then point
            // at the same composite.
            manager = disposables = new CompositeDisposable();
        }
        // The first subscribeOn takes effect, so upstream work runs on io. The observer returned
        // by subscribeWith is added, so clearing the composite disposes it.
        manager.add(obserable.subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(handlers));
    }

    public void request(Observable<?> observable, BaseObserver handlers) {
        subscribe(observable, handlers);
    }

    public void addDisposable(Observable<?> observable, BaseObserver handlers) {
        subscribe(observable, handlers);
    }

    public void addSubscription(Observable<?> observable, BaseObserver handlers) {
        subscribe(observable, handlers);
    }

    public void addSubscribe(Observable<?> observable, BaseObserver handlers) {
        subscribe(observable, handlers);
    }

    public String loadString(String key, String defValue) {
        return AppConfig.getInstance().prefs.getString(key, defValue);
    }

    public void saveString(String key, String a) {
        TextBuilders.putString(AppConfig.getInstance().prefs, key, a);
    }

    public BasePresenter(V view) {
        target = view;
        this.view = baseView = view;
        settings = UserApi.getInstance();
        // All four service fields refer to the same UserApi instance.
        apiService = model = requestDataSource = settings;
    }

}
