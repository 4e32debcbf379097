package app.ui.home.input;

import android.view.View;

/** A long press on a tab of HorizontalImageAdapter: not consumed. */
public class ImageLongClickListener implements View.OnLongClickListener {
    public final HorizontalImageAdapter adapter;
    public final HorizontalImageAdapter.ImageViewHolder holder;

    public ImageLongClickListener(HorizontalImageAdapter adapter, HorizontalImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
