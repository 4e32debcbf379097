/*
 * Handles a tap on an emotion tab. It moves the selection mark from the previously saved tab to
 * the tapped one, saves the new index and moves the emoji ViewPager to it. The old index is read
 * from, and the new one written to, the "CURRENT_POSITION_FLAG" shared preferences, and each
 * preferences object is stored in CommonUtils.sharedPreferences along the way. The adapter's
 * itemClickListener must be a TabClickHandler, whose page gives the activity, tab adapter and
 * ViewPager.
 */
package app.ui.home.input;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.ui.chat.panel.EmotionPageFragment;
import app.ui.chat.panel.TabClickHandler;
import app.common.util.helper.CommonUtils;

public class TabItemClickListener implements View.OnClickListener {
    public final EmotionTabAdapter adapter;
    public final EmotionTabAdapter.ImageViewHolder viewHolder;

    public TabItemClickListener(EmotionTabAdapter myAdapter, EmotionTabAdapter.ImageViewHolder myViewHolder) {
        adapter = myAdapter;
        viewHolder = myViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The holder's position in the latest completed layout, used as the tab index.
        int position = viewHolder.getLayoutPosition();
        // 取消上次选中的标签，选中当前标签并保存位置，然后切换表情页
        TabClickHandler handler = (TabClickHandler) adapter.itemClickListener;
        List<EmotionTab> items = adapter.items;
        // Defaults to 0 when nothing is saved; the saved index must still be within items, or
        // items.get throws.
        int lastPosition = (CommonUtils.sharedPreferences = handler.page.getActivity()
                .getSharedPreferences("CURRENT_POSITION_FLAG", Context.MODE_PRIVATE)).getInt("CURRENT_POSITION_FLAG", 0);
        items.get(lastPosition).selected = false;
        handler.page.currentPosition = position;
        items.get(position).selected = true;
        Context activity = handler.page.getActivity();
        int currentPosition = handler.page.currentPosition;
        (CommonUtils.sharedPreferences = activity.getSharedPreferences("CURRENT_POSITION_FLAG", Context.MODE_PRIVATE)).edit()
                .putInt("CURRENT_POSITION_FLAG", currentPosition).commit();
        // Both the old and new rows are rebound; tapping the selected tab clears and then sets the
        // same flag, so it stays selected.
        handler.page.tabAdapter.notifyItemChanged(lastPosition);
        EmotionPageFragment page = handler.page;
        page.tabAdapter.notifyItemChanged(page.currentPosition);
        // false jumps straight to the page with no scroll animation.
        handler.page.viewPager.setCurrentItem(position, false);
    }
}
