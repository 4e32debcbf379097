package app.torvera.core.trypaflavine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import app.tripack.base.base.AppUtils;
import kit.shared.IndicatorUtils;
import tripack.core.core.core.view.core.base.TabIndicator;
import tripack.core.core.core.view.core.base.TabNavigatorAdapter;
import tripack.core.core.core.view.core.base.TabTitle;
import tripack.core.core.core.view.core.internal.LineTabIndicator;
import tripack.core.core.core.view.core.support.TabTitleView;

/**
 * TabNavigator的适配器，生成指示器和每一页的标题
 */
public final class IncomeTabAdapter extends TabNavigatorAdapter {
    public final IncomeFragment owner;

    public IncomeTabAdapter(IncomeFragment owner) {
        this.owner = owner;
    }

    public static final void onTitleClick(IncomeFragment incomeFragment, int i, View view) {
        ViewPager viewPager = incomeFragment.viewPager;
        viewPager.setCurrentItem(i);
    }

    @Override
    public int getCount() {
        return owner.titles.size();
    }

    @Override
    public TabTitle getTitleView(Context context, int index) {
        TabTitleView titleView = new TabTitleView(context);
        titleView.setText(owner.titles.get(index));
        titleView.setWidth(AppUtils.getScreenWidth(owner.context) / 4);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        titleView.setOnClickListener(view -> onTitleClick(owner, index, view));
        return titleView;
    }

    @Override
    public TabIndicator getIndicator(Context context) {
        LineTabIndicator indicator = new LineTabIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(IndicatorUtils.dip2px(context, 3.0d));
        indicator.setLineWidth(IndicatorUtils.dip2px(context, 20.0d));
        indicator.setRoundRadius(IndicatorUtils.dip2px(context, 3.0d));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(IndicatorUtils.dip2px(context, 5.0d));
        indicator.setColors(Color.parseColor("#FADB4A"));
        return indicator;
    }
}
