package app.torvera.home.trypanocidal.lively;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import tripack.indicator.widget.core.navigator.common.base.CommonNavigatorAdapter;
import tripack.indicator.widget.core.navigator.common.base.IPagerTitleView;
import tripack.indicator.widget.core.navigator.common.base.IPagerIndicator;
import tripack.indicator.widget.core.navigator.common.indicators.LinePagerIndicator;
import app.torvera.home.trypanophobia.ScaleTitleView;
import app.tripack.common.util.ScreenUtils;
import ui.tri.UiUtils;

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
        indicator.setMode(2);
        indicator.setLineHeight(UiUtils.dpToPx(context, 6.0));
        indicator.setLineWidth(UiUtils.dpToPx(context, 20.0));
        indicator.setRoundRadius(UiUtils.dpToPx(context, 3.0));

        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        int indicatorColor = Color.parseColor("#FF77CA");
        indicator.setColors(indicatorColor);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        ScaleTitleView titleView = new ScaleTitleView(context);
        titleView.setText(fragment.pageTitles.get(index));
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setMinScale(0.75f);
        titleView.setWidth(ScreenUtils.getScreenWidth(fragment.activity) / 5);
        titleView.setNormalColor(Color.parseColor("#999999")); //unselected
        titleView.setSelectedColor(Color.parseColor("#000000"));  //selected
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
