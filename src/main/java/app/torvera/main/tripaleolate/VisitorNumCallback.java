package app.torvera.main.tripaleolate;

import app.torvera.main.tri.ApiCallback;

import com.spring.sunflower.bean.LatestVisitorNumBean;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class VisitorNumCallback extends ApiCallback {
    public final VisitorPresenter owner;

    @Override
    public void showError(int code, String message) {
    }

    @Override
    public void onSuccess(Object obj) {
        LatestVisitorNumBean bean = (LatestVisitorNumBean) obj;
        uafb8uc900ud788_2.고요한(bean, "bean");
        VisitorView view = this.owner.target;
        LatestVisitorNumBean.DatasBean datas = bean.getDatas();
        uafb8uc900ud788_2.하고(datas, "bean.datas");
        view.showVisitorCount(datas);
    }

    public VisitorNumCallback(VisitorPresenter owner) {
        this.owner = owner;
    }
}
