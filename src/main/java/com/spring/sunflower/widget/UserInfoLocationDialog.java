package com.spring.sunflower.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

import java.util.List;

import core.app.main.listener.OnOptionSelectListener;

/** Bottom picker of a province and one of its cities (asset city.json); confirm answers (province, city). */
public class UserInfoLocationDialog extends BottomPopupView {
    public final List<String> provinces;
    public final List<List<String>> cities;
    public final OnOptionSelectListener listener;
    public NumberPicker provincePicker, cityPicker;

    public UserInfoLocationDialog(Context context, List<String> provinces, List<List<String>> cities,
                                  OnOptionSelectListener listener) {
        super(context);
        this.provinces = provinces;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_dialog_location;
    }

    @Override
    protected void onCreate() {
        provincePicker = findViewById(R.id.wv_province);
        cityPicker = findViewById(R.id.wv_city);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(provinces.size() - 1);
        provincePicker.setDisplayedValues(provinces.toArray(new String[0]));
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal));
        showCities(0);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            int p = provincePicker.getValue();
            listener.onSelected(provinces.get(p), cities.get(p).get(cityPicker.getValue()));
        });
    }

    public void showCities(int province) {
        List<String> names = cities.get(province);
        cityPicker.setDisplayedValues(null);
        cityPicker.setMinValue(0);
        cityPicker.setMaxValue(names.size() - 1);
        cityPicker.setDisplayedValues(names.toArray(new String[0]));
        cityPicker.setValue(0);
    }
}
