package app.core.home.wallet;

import com.spring.sunflower.bean.BillListBean;

import java.util.HashMap;
import java.util.List;

import runtime.support.checks.RuntimeChecks;

import reactive.core.base.stream.ApiStream;

import app.torvera.home.trypaneid.RetrofitClient;
import app.core.home.base.BasePresenter;
import app.core.home.base.BaseObserver;
import app.log.util.TextBuilders;

public final class BillPresenter extends BasePresenter<BillView> {

    public final void loadBills(String userId, String pageIndex) {
        RuntimeChecks.checkParameterNotNull(userId, "userId");
        RuntimeChecks.checkParameterNotNull(pageIndex, "pageIndex");
        Object settings = this.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        HashMap params = TextBuilders.hashMapOf(
                "MID",userId,
                "pageIndex",pageIndex
        );
        params.put("descType","1");
        ApiStream<BillListBean> request = RetrofitClient.getInstance().getApi().getBillList(params);
        BillView v = this.target;
        subscribe(request, new BaseObserver(v){

            @Override
            public void showError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                BillListBean bean = (BillListBean) o;
                RuntimeChecks.checkParameterNotNull(bean, "bean");
                BillView billView = BillPresenter.this.target;
                List<BillListBean.Data> datas = bean.getDatas();
                RuntimeChecks.checkNotNull(datas);
                billView.showBills(datas);
            }
        });
    }

    public BillPresenter(BillView baseView) {
        super(baseView);
        RuntimeChecks.checkParameterNotNull(baseView, "baseView");
    }
}
