/*
 * Supplies tab titles and an underline indicator to a MagicIndicator CommonNavigator for a
 * RelationActivity. Both the tab count and each title's text come from the activity's titles list,
 * so that list must be filled before the navigator reads it. Tapping a title moves the activity's
 * viewPager to the same index, which keeps the tab order in line with the page order. The
 * indicator is a short, fixed-size rounded line. Its colours and motion are set here, not taken
 * from the title width.
 */
package com.app.ui.feature;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.spring.sunflower.common.RelationActivity;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public final RelationActivity activity;

    public TabNavigatorAdapter(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reads the activity's titles list on every call, so the count tracks that list's current
        // size.
        return activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        titleView.setText(activity.titles.get(index));
        // Each title takes half the screen width, so two tabs fill it exactly and any more run
        // past the edge.
        final int width = UIUtil.getScreenWidth(activity) / 2;
        titleView.setWidth(width);
        // ColorTransitionPagerTitleView blends from this grey to the selected black while the page
        // scrolls.
        titleView.setNormalColor(Color.parseColor("#9e9e9e"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is captured as final, so each title jumps to its own page.
                activity.viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 10dp width set below, whatever the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 6));
        indicator.setLineWidth(UIUtil.dip2px(context, 10));
        // A 3dp radius is half the 6dp line height, which gives fully rounded ends.
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // Separate interpolators for the start and end edges make the two edges of the line move
        // at different speeds during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#FADB4A"));
        return indicator;
    }
}
