package app.module.home.userinfo;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.presenter.LabelAdapter;

/** The hobby tags grid: LabelAdapter (a tag in its own colour when chosen, grey otherwise). */
public class HobbyLabelAdapter extends LabelAdapter {
    public HobbyLabelAdapter(int layoutResId, List<LabelBean.DatasBean> data) {
        super(layoutResId, data);
    }
}
