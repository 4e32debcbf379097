// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** A spinner with an optional title; built in code unless a bindLayoutId is given. */
public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        if (bindLayoutId > 0) {
            super.initPopupContent();
            return;
        }
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(getContext()));
        tv_title = new TextView(getContext());
        tv_title.setTextColor(Color.WHITE);
        box.addView(tv_title);
        ((ViewGroup) getPopupContentView()).addView(box);
        setTitle(title);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
