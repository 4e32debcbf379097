/*
 * Lists the items of one TabInfo as icon-and-title cells and tracks which one is selected. bindTab
 * must run first, because getCount reads tabInfo; it stores the tab, copies its items into the
 * reusable items list, sets selectedPosition and asks for a redraw. getView inflates
 * beauty_view_item, sizes the icon from the tab and styles the cell as selected or normal by
 * comparing its position with selectedPosition. It also attaches a click handler that reports the
 * item to the TabSelectListener and moves the selection.
 */
package app.feature.home.live.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.spring.sunflower.conversation.beauty.model.ItemInfo;
import com.spring.sunflower.conversation.beauty.model.TabInfo;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.common.view.util.ViewUtils;

public class TabItemAdapter extends BaseAdapter {
    public Context context;
    public TabInfo tabInfo;
    public List<ItemInfo> items;
    /**
     * Position drawn with the selected colour and icon; it is set by bindTab and changed by clicks
     * only while a listener is present.
     */
    public int selectedPosition;

    public TabItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from tabInfo's list, while getItem and getItemId read the items copy;
        // bindTab fills both from the same list, so they agree after it runs.
        return tabInfo.getTabItemList().size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).getItemId();
    }

    public void bindTab(TabInfo tabInfo, int selectedPosition) {
        this.tabInfo = tabInfo;
        this.selectedPosition = selectedPosition;

        // The list is created once and then cleared and refilled, so later binds keep the same
        // list object.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(tabInfo.getTabItemList());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder itemHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.beauty_view_item, viewGroup, false);
            itemHolder = new ItemHolder(view);
            LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) itemHolder.icon.getLayoutParams();
            // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT and pass through unchanged;
            // any other value is a dp size, so 40 becomes dpToPx(context, 40). These sizes are set
            // only at inflation, so a recycled cell keeps the icon size from the tab it was first
            // made for.
            imgLp.width = tabInfo.getTabItemIconWidth() == -1 ? -1 : tabInfo.getTabItemIconWidth() == -2 ? -2 : ViewUtils.dpToPx(context, tabInfo.getTabItemIconWidth());
            imgLp.height = tabInfo.getTabItemIconHeight() == -1 ? -1 : tabInfo.getTabItemIconHeight() == -2 ? -2 : ViewUtils.dpToPx(context, tabInfo.getTabItemIconHeight());
            itemHolder.icon.setLayoutParams(imgLp);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        ItemInfo item = items.get(i);
        itemHolder.title.setText(ViewUtils.toDisplayText(ViewUtils.toDisplayText(item.getItemName())));
        ViewUtils.setTextSizeSp(itemHolder.title, tabInfo.getTabItemNameSize());

		// This check picks the select or normal colour and icon on every bind, so the redraw after
		// a selection change returns the old cell to normal styling.
		if(selectedPosition == i) {
            ViewUtils.setTextColorHex(itemHolder.title, tabInfo.getTabItemNameColorSelect());
            ViewUtils.loadImage(itemHolder.icon, item.getItemIconSelect());
        } else {
            ViewUtils.setTextColorHex(itemHolder.title, tabInfo.getTabItemNameColorNormal());
            ViewUtils.loadImage(itemHolder.icon, item.getItemIconNormal());
        }

        // A new handler is set on each bind so that it captures this row's item and position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click does nothing, so the selection moves only when a
                // TabSelectListener is set.
                if(listener != null) {
                    ItemInfo itemInfo = item;
                    int position = i;
                    listener.onTabItemSelect(itemInfo, position);
                    // Redrawing only when the position changed avoids a full refresh when the
                    // selected cell is clicked again; the listener is still called in that case.
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            }
        });

        return view;
    }

    public TabSelectListener listener;

    /**
     * Holds the icon and title views found once at inflation, kept in the cell's tag so a recycled
     * cell skips the lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.beauty_iv_icon);
            title = itemView.findViewById(R.id.beauty_tv_title);
        }
    }

    public interface TabSelectListener {
        void onTabItemSelect(ItemInfo itemInfo, int position);
    }

}
