/*
 * Long-press listener for one tab item that keeps the adapter and view holder it was built with;
 * onLongClick reads the holder's position and returns false.
 */
package app.ui.home.input;

import android.view.View;

public class TabItemLongClickListener implements View.OnLongClickListener {
    public final EmotionTabAdapter adapter;
    public final EmotionTabAdapter.ImageViewHolder viewHolder;

    public TabItemLongClickListener(EmotionTabAdapter myAdapter, EmotionTabAdapter.ImageViewHolder myViewHolder) {
        adapter = myAdapter;
        viewHolder = myViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        viewHolder.getLayoutPosition();

        // 长按不消费事件
        return false;
    }
}
