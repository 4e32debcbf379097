/*
 * Receives the visitor-count result, casts it to LatestVisitorNumBean and passes its data object
 * to the presenter's view through onVisitorCount; errors are ignored.
 */
package app.torvera.main.tripaleolate;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.chat.VisitorView;

import com.spring.sunflower.bean.LatestVisitorNumBean;

import kotlin.jvm.internal.Intrinsics;

public class VisitorNumCallback extends BaseObserver {
    /**
     * The presenter whose target view receives the count.
     */
    public final VisitorPresenter owner;

    @Override
    public void showError(int code, String message) {
    }

    @Override
    public void onSuccess(Object obj) {
        LatestVisitorNumBean bean = (LatestVisitorNumBean) obj;
        Intrinsics.checkNotNullParameter(bean, "bean");
        VisitorView view = this.owner.target;
        LatestVisitorNumBean.DatasBean datas = bean.getDatas();
        // A null datas object throws here, before the view is called.
        Intrinsics.checkNotNullExpressionValue(datas, "bean.datas");
        view.onVisitorCount(datas);
    }

    public VisitorNumCallback(VisitorPresenter owner) {
        this.owner = owner;
    }
}
