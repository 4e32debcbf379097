package core.app.main.userinfo;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.module.home.presenter.VideoDetailAdapter;

/** The profile screen's video row: VideoDetailAdapter. */
public class VideoAdapter extends VideoDetailAdapter {
    public VideoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /** Set by the screen; handed to BRVAH when the rows are made. */
    public OnItemClickListener onItemClickListener;

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        setOnItemClickListener(onItemClickListener);
        super.bindViewClickListener(viewHolder, viewType);
    }

    /** Shows these videos (as the video shows screen left them). */
    public void updateData(List items) {
        setList(items);
    }

    public void addItem(Object item) {
        addData(item);
    }
}
