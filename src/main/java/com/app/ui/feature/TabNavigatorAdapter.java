package com.app.ui.feature;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.spring.sunflower.common.RelationActivity;
import com.toolkit.util.display.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import support.display.DisplayUtils;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public final RelationActivity activity;

    public TabNavigatorAdapter(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.uace0uc694ud55c.ub9c8uc74c titleView = new tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.uace0uc694ud55c.ub9c8uc74c(context);
        titleView.setText(activity.titles.get(index));
        final int width = ScreenUtils.getScreenWidth(activity) / 2;
        titleView.setWidth(width);
        titleView.setNormalColor(Color.parseColor("#9e9e9e"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(DisplayUtils.dp(context, 6));
        indicator.setLineWidth(DisplayUtils.dp(context, 10));
        indicator.setRoundRadius(DisplayUtils.dp(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#FADB4A"));
        return indicator;
    }
}
