/*
 * Fetches a page of black-listed users and passes the list to the attached BlackListView. That
 * view also receives action results through BlackListActionObserver, which holds this presenter.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.BlackListBean;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.log.util.TextBuilders;

public class BlackListPresenter extends BasePresenter<BlackListView> {


    public BlackListPresenter(BlackListView baseView) {
        super(baseView);
    }

    /**
     * id is sent as MID together with pageIndex, and unlike the bill and withdrawal loaders no
     * descType is added. If settings is null, this throws NullPointerException before any request
     * is made.
     */
    public void loadBlackList(String id, String pageIndex) {
        Object settings = this.settings;

        if (settings == null) {
            throw new NullPointerException();
        }

        HashMap params = TextBuilders.hashMapOf(
                "MID", id,
                "pageIndex", pageIndex);
        Observable request = RetrofitClient.getInstance().getApi().getBlackList(params);
        subscribe(
                request, new BaseObserver(target){

                    @Override
                    public void onSuccess(Object o) {
                        BlackListBean bean = (BlackListBean) o;
                        // datas is passed on without a null check, so a response lacking the list
                        // reaches the view as null.
                        BlackListPresenter.this.target.showBlackList(bean.getDatas());
                    }

                    @Override
                    public void showError(int code, String msg) {

                    }
                }
        );

    }


}
