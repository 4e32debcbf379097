/*
 * Supplies the MagicIndicator navigator for DiscoverFragment: one bold scaling title per entry in
 * the fragment's pageTitles, plus a rounded line under the current page. It reads the fragment's
 * fields at build time, so pageTitles, activity and viewPager must already be set when the
 * navigator asks for views. Tapping a title moves the fragment's pager to that index, closing the
 * loop that ViewPagerHelper opens in the other direction.
 */
package app.torvera.home.trypanocidal.lively;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import app.torvera.home.trypanophobia.ScaleTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 发现页标签标题与指示器适配器
 */
public class TabTitleAdapter extends CommonNavigatorAdapter {
    public final DiscoverFragment fragment;

    public TabTitleAdapter(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is 20dp wide and 6dp tall with 3dp corner radius, converted to pixels for the
        // current density.
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));

        // The start edge accelerates and the end edge decelerates, so the line stretches and then
        // catches up during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        int indicatorColor = Color.parseColor("#FF77CA");
        indicator.setColors(indicatorColor);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        ScaleTitleView titleView = new ScaleTitleView(context);
        // index runs from 0 to getCount() - 1, so it always falls within pageTitles.
        titleView.setText(fragment.pageTitles.get(index));
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setMinScale(0.75f);
        // Each title takes a fifth of the screen width, e.g. 1080 px wide gives 216 px per title.
        titleView.setWidth(UIUtil.getScreenWidth(fragment.activity) / 5);
        titleView.setNormalColor(Color.parseColor("#999999")); //unselected
        titleView.setSelectedColor(Color.parseColor("#000000"));  //selected
        // index is final so the click handler captures the page it was built for.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public int getCount() {
        return fragment.pageTitles.size();
    }
}
