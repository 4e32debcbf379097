/*
 * Requests a page of recent visitors and hands the returned list to the VisitorView. loadVisitors
 * sends the page index and type as request values. An inline observer forwards the list to
 * onLatestVisitors and drops errors.
 */
package app.torvera.main.tripaleolate;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.mvp.core.chat.VisitorView;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.LatestVisitorBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.log.util.TextBuilders;

public class VisitorPresenter extends BasePresenter<VisitorView> {


    public final void loadVisitors(String pageIndex, String type) {
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        Intrinsics.checkNotNullParameter(type, "type");
        // throws when settings are missing
        if (this.settings == null) {
            throw null;
        }
        // For loadVisitors("1", "2") the map is {pageIndex=1, type=2}; both values stay strings.
        HashMap map = TextBuilders.hashMapOf("pageIndex", pageIndex, "type", type);
        // The observer reads target again when the reply arrives, so the result goes to whichever
        // view the presenter holds at that moment.
        this.subscribe(RetrofitClient.getInstance().getApi().getLatestVisitors(map), new BaseObserver(target) {
            @Override
            public void showError(int code, String message) {
            }

            @Override
            public void onSuccess(Object obj) {
                LatestVisitorBean bean = (LatestVisitorBean) obj;
                Intrinsics.checkNotNullParameter(bean, "bean");
                VisitorView view = VisitorPresenter.this.target;
                List<LatestVisitorBean.DatasBean> datas = bean.getDatas();
                // A null list throws here, before onLatestVisitors is called.
                Intrinsics.checkNotNullExpressionValue(datas, "bean.datas");
                view.onLatestVisitors(datas);
            }
        });
    }


    public VisitorPresenter(VisitorView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }





}
