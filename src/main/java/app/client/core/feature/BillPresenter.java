package app.client.core.feature;

import com.spring.sunflower.bean.BillBean;

import app.core.home.wallet.BillDetailView;
import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

/** The bill details (member/pageQueryBill): every coin movement of the user, page by page. */
public final class BillPresenter extends BasePresenter<BillDetailView> {

    public BillPresenter(BillDetailView view) {
        super(view);
    }

    public void loadPage(String pageIndex) {
        subscribe(RetrofitClient.getInstance().getApi().queryBillRecords(pageIndex), new BaseObserver<BillBean>(target) {
            @Override
            public void onSuccess(BillBean bean) {
                target.showBillDetails(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }
}
