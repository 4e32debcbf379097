package app.module.home.userinfo;

import com.spring.sunflower.bean.PhotoListBean;

import java.util.List;

import app.mvp.core.presenter.PhotoAdapter;

/** The photo wall grid: PhotoAdapter. */
public class PhotoListAdapter extends PhotoAdapter {
    public PhotoListAdapter(int layoutResId, List<PhotoListBean.DatasBean> data) {
        super(layoutResId, data);
    }

    /** Shows these items (the same photos with the delete badge shown or hidden). */
    public void refreshData(List<PhotoListBean.DatasBean> items) {
        setList(items);
    }
}
