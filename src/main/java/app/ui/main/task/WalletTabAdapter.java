/*
 * Supplies the tab titles and sliding line indicator for a MagicIndicator navigator over
 * WalletActivity's pager. The tab count and each title's text come from activity.titles, read when
 * the navigator asks for them. Tapping a title moves activity.viewPager to that tab's position.
 * Each title's width is half or a third of the screen, depending on the install channel and the
 * device check.
 */
package app.ui.main.task;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.spring.sunflower.common.WalletActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.tripack.base.base.AppUtils;
import app.module.home.utils.DeviceUtils;

public final class WalletTabAdapter extends CommonNavigatorAdapter {
    /**
     * Read on every call rather than copied, so titles must be filled and viewPager set before the
     * navigator builds its tabs or receives a click.
     */
    public final WalletActivity activity;

    public WalletTabAdapter(WalletActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Sizes are in dp converted to pixels: a 6dp tall, 20dp wide line whose 3dp radius equals
        // half its height, so both ends are fully rounded.
        indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        // Accelerating start and decelerating end make the line's two edges move at different
        // rates while swiping between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        indicator.setColors(Color.parseColor("#664630"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(activity.titles.get(position));
        boolean halfWidth;
        // The "tencent" match below is case-sensitive because ignoreCase is false.
        String channel = AppUtils.getChannel(activity);
        Intrinsics.checkNotNullExpressionValue(channel, "channel");
        // both checks are always evaluated
        if (StringsKt.contains(channel, "tencent", false) & DeviceUtils.isVerified(activity)) {
            halfWidth = true;
        } else {
            halfWidth = false;
        }

        int width;
        if (halfWidth) {
            // Example: on a 1080px-wide screen a tab is 540px when both checks pass and 360px
            // otherwise; integer division drops any remainder.
            width = UIUtil.getScreenWidth(activity) / 2;
        } else {
            width = UIUtil.getScreenWidth(activity) / 3;
        }

        simplePagerTitleView.setWidth(width);
        simplePagerTitleView.setNormalColor(Color.parseColor("#7f664630"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#664630"));
        // position is captured per title, so each listener switches to its own tab.
        simplePagerTitleView.setOnClickListener((v) -> {
            onTabClick(activity, position, v);
        });
        return simplePagerTitleView;
    }

    public static final void onTabClick(WalletActivity activity, int position, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewPager viewPager = activity.viewPager;
        // A null viewPager makes checkNotNull throw here instead of the tab switch being skipped.
        Intrinsics.checkNotNull(viewPager);
        viewPager.setCurrentItem(position);
    }
}
