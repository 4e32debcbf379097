package com.spring.sunflower.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

import java.util.Calendar;
import java.util.Locale;

import core.app.main.listener.OnOptionSelectListener;
import core.common.util.tools.DateUtils;

/** Bottom picker of a birthday (18 to 80 years ago); confirm answers ("yyyy-MM-dd", constellation). */
public class UserInfoBirthdayDialog extends BottomPopupView {
    public final OnOptionSelectListener listener;
    public NumberPicker yearPicker, monthPicker, dayPicker;

    public UserInfoBirthdayDialog(Context context, OnOptionSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_dialog_birthday;
    }

    @Override
    protected void onCreate() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker = findViewById(R.id.wv_year);
        monthPicker = findViewById(R.id.wv_month);
        dayPicker = findViewById(R.id.wv_day);
        yearPicker.setMinValue(year - 80);
        yearPicker.setMaxValue(year - 18);
        yearPicker.setValue(year - 25);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> showDays();
        yearPicker.setOnValueChangedListener(days);
        monthPicker.setOnValueChangedListener(days);
        dayPicker.setMinValue(1);
        showDays();
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            Calendar day = Calendar.getInstance();
            day.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
            listener.onSelected(String.format(Locale.US, "%04d-%02d-%02d", yearPicker.getValue(), monthPicker.getValue(),
                    dayPicker.getValue()), DateUtils.constellation(day));
        });
    }

    public void showDays() {
        Calendar month = Calendar.getInstance();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
