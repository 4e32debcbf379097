package com.app.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yansedd.xh.R;

import java.util.List;

/** The main screen's four tab pages, and the tab views (icon, filled icon, title, unread count). */
public class MainTabAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final int[] icons;
    public final int[] iconsSelected;

    public MainTabAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles,
                          int[] icons, int[] iconsSelected) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.icons = icons;
        this.iconsSelected = iconsSelected;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /** The tab's view; the first tab starts selected. */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_view, null);
        TextView text = view.findViewById(R.id.tv_tab_text);
        ImageView icon = view.findViewById(R.id.iv_tab_icon);
        ImageView iconFill = view.findViewById(R.id.iv_tab_icon_fill);
        text.setText(titles.get(position));
        icon.setImageResource(icons[position]);
        iconFill.setImageResource(iconsSelected[position]);
        boolean selected = position == 0;
        text.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_ff77ca : R.color.color_b8b8b8));
        icon.setAlpha(selected ? 0f : 1f);
        iconFill.setAlpha(selected ? 1f : 0f);
        return view;
    }
}
