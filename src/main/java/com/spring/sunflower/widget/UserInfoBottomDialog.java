package com.spring.sunflower.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

import java.util.List;

import core.app.main.listener.OnOptionSelectListener;

/** Bottom picker of one option of a list; confirm answers (index, option). */
public class UserInfoBottomDialog extends BottomPopupView {
    public final List<String> options;
    public final OnOptionSelectListener listener;
    public NumberPicker picker;

    public UserInfoBottomDialog(Context context, List<String> options, OnOptionSelectListener listener) {
        super(context);
        this.options = options;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_dialog;
    }

    @Override
    protected void onCreate() {
        picker = findViewById(R.id.wv_option);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, options.size() - 1));
        picker.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (!options.isEmpty()) {
                listener.onSelected(String.valueOf(picker.getValue()), options.get(picker.getValue()));
            }
        });
    }
}
