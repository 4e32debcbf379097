// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A bottom list (optional title, one row per item, a cancel row), built in code. */
public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) list.addView(row(title));
        for (int i = 0; data != null && i < data.length; i++) {
            TextView item = row(data[i]);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            item.setSelected(i == checkedPosition);
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            list.addView(item);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        ((ViewGroup) getPopupContentView()).addView(list);
    }

    private TextView row(CharSequence text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 30, 0, 30);
        return row;
    }
}
