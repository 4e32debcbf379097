/*
 * Supplies the MagicIndicator tab strip for AwardFragment: one grey text tab per entry in the
 * fragment's titles, turning black when selected, plus a rounded yellow line under the selected
 * tab. Tapping a tab moves the fragment's ViewPager to the same index, so titles and pager pages
 * must stay in the same order.
 */
package app.mvp.module.feature;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class AwardTabAdapter extends CommonNavigatorAdapter {

  public final AwardFragment owner;

  public AwardTabAdapter(AwardFragment baseFragment) {
    owner = baseFragment;
  }

  @Override
  public int getCount() {
    // The tab count follows the owner's titles list, so adding a title adds a tab.
    return owner.titles.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context,
      final int index) {
    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
    titleView.setText(owner.titles.get(index));
    // Each tab is a quarter of the screen width, so three tabs fill three quarters of it; on a
    // 1080 px screen each tab is 270 px.
    titleView.setWidth(UIUtil.getScreenWidth(owner.activity) / 4);
    titleView.setNormalColor(Color.parseColor("#999999"));
    titleView.setSelectedColor(Color.parseColor("#000000"));
    // The tab's own index is captured, so each click jumps to its matching page.
    titleView.setOnClickListener((view) -> onPageTabClick(owner, index, view));
    return titleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(2);
    // Sizes are given in dp and converted to pixels for the current screen density.
    indicator.setLineHeight(UIUtil.dip2px(context, (double) 3.0f));
    indicator.setLineWidth(UIUtil.dip2px(context, (double) 20.0f));
    indicator.setRoundRadius(UIUtil.dip2px(context, (double) 3.0f));
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
    indicator.setYOffset(UIUtil.dip2px(context, (double) 5));
    indicator.setColors(Color.parseColor("#FADB4A"));
    return indicator;
  }

  public static final void onPageTabClick(AwardFragment fragment ,
      int index, View view) {
    ViewPager viewPager = fragment.viewPager;
    // No null check here: this relies on initView having assigned viewPager before any tab can be
    // tapped.
    viewPager.setCurrentItem(index);
  }
}
