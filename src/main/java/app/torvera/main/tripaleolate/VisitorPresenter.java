package app.torvera.main.tripaleolate;

import app.torvera.main.tri.ApiCallback;
import app.torvera.main.tri.BasePresenter;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.LatestVisitorBean;

import java.util.HashMap;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import app.log.util.ub9c8uc74c;

public final class VisitorPresenter extends BasePresenter<VisitorView> {


    public final void loadVisitors(String pageIndex, String type) {
        uafb8uc900ud788_2.고요한(pageIndex, "pageIndex");
        uafb8uc900ud788_2.고요한(type, "type");
        // throws when settings are missing
        if (this.settings == null) {
            throw null;
        }
        HashMap map = ub9c8uc74c.trypanolysis("pageIndex", pageIndex, "type", type);
        this.subscribe(RetrofitClient.getInstance().getApi().getLatestVisitors(map), new ApiCallback() {
            @Override
            public void showError(int code, String message) {
            }

            @Override
            public void onSuccess(Object obj) {
                LatestVisitorBean bean = (LatestVisitorBean) obj;
                uafb8uc900ud788_2.고요한(bean, "bean");
                VisitorView view = VisitorPresenter.this.target;
                List<LatestVisitorBean.DatasBean> datas = bean.getDatas();
                uafb8uc900ud788_2.하고(datas, "bean.datas");
                view.showVisitors(datas);
            }
        });
    }


    public VisitorPresenter(VisitorView baseView) {
        super(baseView);
        uafb8uc900ud788_2.고요한(baseView, "baseView");
    }





}
