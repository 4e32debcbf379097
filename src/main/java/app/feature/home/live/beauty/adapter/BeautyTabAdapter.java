/*
 * Shows each tab of a BeautyInfo as a TextView styled from that BeautyInfo and keeps one tab
 * highlighted. getView builds or reuses the label, stores its position as the view tag and sends
 * clicks to onClick. onClick reads the tag back and calls selectTab. selectTab moves the selected
 * colour and bottom indicator drawable from the previous label to the new one, then reports the
 * TabInfo and position to the TabChangeListener held in adapter, if one is set.
 */
package app.feature.home.live.beauty.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.spring.sunflower.conversation.beauty.model.BeautyInfo;
import com.spring.sunflower.conversation.beauty.model.TabInfo;
import com.yansedd.xh.R;

import app.common.view.util.ViewUtils;

public class BeautyTabAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;
    public BeautyInfo beautyInfo;
    /**
     * The label currently showing the selected colour and indicator; it is null until the first
     * selectTab and is reset to normal styling when another tab is chosen.
     */
    public TextView selectedView;
    /**
     * Receives tab changes from selectTab; it may stay null, in which case a selection only
     * changes the styling.
     */
    public TabChangeListener adapter;

    public BeautyTabAdapter(Context context, BeautyInfo beautyInfo) {
        this.context = context;
        this.beautyInfo = beautyInfo;
    }

    @Override
    public int getCount() {
        return beautyInfo.getBeautyTabList().size();
    }

    @Override
    public Object getItem(int i) {
        return beautyInfo.getBeautyTabList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return beautyInfo.getBeautyTabList().get(i).getTabId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        // Colour, text size and layout size are applied only when a new TextView is created; a
        // recycled label keeps the values it got then.
        if(view == null) {
            textView = new TextView(context);
            ViewUtils.setTextColorHex(textView, beautyInfo.getBeautyTabNameColorNormal());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, beautyInfo.getBeautyTabNameSize());
            textView.setLayoutParams(new ViewGroup.LayoutParams(beautyInfo.getBeautyTabNameWidth(), beautyInfo.getBeautyTabNameHeight()));
        } else {
            textView = (TextView) view;
        }
        // The first tab gets 20dp of left padding and the others 12dp; every label gets 11dp of
        // right padding and 30dp of bottom padding.
        textView.setPadding(ViewUtils.dpToPx(context, i  == 0 ? 20 : 12), 0, ViewUtils.dpToPx(context, 11), ViewUtils.dpToPx(context, 30));
        textView.setText(ViewUtils.toDisplayText(beautyInfo.getBeautyTabList().get(i).getTabName()));
        // onClick unboxes this Integer back to the position, so the tag must stay an Integer.
        textView.setTag(Integer.valueOf(i));
        textView.setOnClickListener(this);
        // the first tab is selected whenever it is drawn
        if(i == 0) {
            selectTab(0, textView);
        }
        return textView;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if(view instanceof TextView) {
            selectTab(position, (TextView) view);
        }
    }

    /**
     * Because getView calls this for position 0 on each redraw, the listener is also notified for
     * tab 0 whenever that row is drawn, not only on clicks.
     */
    public final void selectTab(final int position, final TextView textView) {
        if(selectedView != null) {
            ViewUtils.setTextColorHex(selectedView, beautyInfo.getBeautyTabNameColorNormal());
            // Clearing all compound drawables removes the indicator from the old label before it
            // is put on the new one.
            selectedView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        selectedView = textView;

        ViewUtils.setTextColorHex(textView, beautyInfo.getBeautyTabNameColorSelect());
        Drawable drawable = context.getResources().getDrawable(R.drawable.live_tab_view_select);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);

        if(adapter != null) {
            TabInfo tabInfo = beautyInfo.getBeautyTabList().get(position);
            adapter.onTabChanged(tabInfo, position);
        }
    }

    public interface TabChangeListener {
        void onTabChanged(TabInfo tabInfo, int position);
    }

}
