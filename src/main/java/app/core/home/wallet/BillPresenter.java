/*
 * Loads one page of a user's bills from the remote API and hands the parsed list to the attached
 * BillView. loadBills builds the request parameters, and the anonymous BaseObserver forwards a
 * successful response to the presenter's target.
 */
package app.core.home.wallet;

import app.mvp.module.feature.BillView;
import com.spring.sunflower.bean.BillListBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.log.util.TextBuilders;

public final class BillPresenter extends BasePresenter<BillView> {

    /**
     * userId is sent as MID and pageIndex selects the page. If the inherited settings field is
     * null, this throws NullPointerException before any request is made.
     */
    public final void loadBills(String userId, String pageIndex) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        Object settings = this.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        HashMap params = TextBuilders.hashMapOf(
                "MID",userId,
                "pageIndex",pageIndex
        );
        // descType is fixed at "1" for every call.
        params.put("descType","1");
        Observable<BillListBean> request = RetrofitClient.getInstance().getApi().getBillList(params);
        BillView v = this.target;
        // The view captured above goes to the observer's base class, while onSuccess reads target
        // again when the response arrives.
        subscribe(request, new BaseObserver(v){

            @Override
            public void showError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                BillListBean bean = (BillListBean) o;
                Intrinsics.checkNotNullParameter(bean, "bean");
                BillView billView = BillPresenter.this.target;
                List<BillListBean.Data> datas = bean.getDatas();
                // A response with no datas list throws here instead of reaching the view.
                Intrinsics.checkNotNull(datas);
                billView.showBills(datas);
            }
        });
    }

    public BillPresenter(BillView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
