/*
 * Builds the tab strip for IncomeFragment's income pager, with one color-changing title for each
 * entry in the fragment's titles and a rounded line indicator under the current tab. Tapping a
 * title moves the fragment's ViewPager to that index, so title order must match page order.
 */
package app.torvera.core.trypaflavine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * TabNavigator的适配器，生成指示器和每一页的标题
 */
public final class IncomeTabAdapter extends CommonNavigatorAdapter {
    /**
     * All tab data comes from this fragment: titles and context are read when tabs are built, and
     * viewPager is read on each tap.
     */
    public final IncomeFragment owner;

    public IncomeTabAdapter(IncomeFragment owner) {
        this.owner = owner;
    }

    /**
     * Static click target; it needs viewPager to have been assigned in initView first.
     */
    public static final void onTitleClick(IncomeFragment incomeFragment, int i, View view) {
        ViewPager viewPager = incomeFragment.viewPager;
        viewPager.setCurrentItem(i);
    }

    @Override
    public int getCount() {
        return owner.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(owner.titles.get(index));
        // Each tab gets a quarter of the screen width, so three titles take three quarters of it.
        titleView.setWidth(UIUtil.getScreenWidth(owner.context) / 4);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        // index is captured separately for each tab, so tab 2 always selects page 2.
        titleView.setOnClickListener(view -> onTitleClick(owner, index, view));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is 3dp tall and 20dp wide, with a 3dp corner radius and a 5dp offset, each
        // converted to pixels for the device density.
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
        // Separate interpolators for the start and the end let the line's two edges move at
        // different rates during a page change.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(UIUtil.dip2px(context, 5.0d));
        indicator.setColors(Color.parseColor("#FADB4A"));
        return indicator;
    }
}
