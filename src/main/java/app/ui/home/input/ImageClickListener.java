package app.ui.home.input;

import android.view.View;

/** A tap on a tab of HorizontalImageAdapter (its position is the holder's). */
public class ImageClickListener implements View.OnClickListener {
    public final HorizontalImageAdapter adapter;
    public final HorizontalImageAdapter.ImageViewHolder holder;

    public ImageClickListener(HorizontalImageAdapter adapter, HorizontalImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getLayoutPosition();
    }
}
