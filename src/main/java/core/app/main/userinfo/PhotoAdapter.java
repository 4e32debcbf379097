package core.app.main.userinfo;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.module.home.presenter.AnchorPhotoAdapter;

/** The profile screen's photo row: AnchorPhotoAdapter. */
public class PhotoAdapter extends AnchorPhotoAdapter {
    public PhotoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /** Set by the screen; handed to BRVAH when the rows are made. */
    public OnItemClickListener onItemClickListener;

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        setOnItemClickListener(onItemClickListener);
        super.bindViewClickListener(viewHolder, viewType);
    }

    /** Shows these photos (as the photo wall left them). */
    public void updateData(List items) {
        setList(items);
    }

    public void addItem(Object item) {
        addData(item);
    }
}
