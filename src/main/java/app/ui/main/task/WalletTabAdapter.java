package app.ui.main.task;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.spring.sunflower.common.WalletActivity;

import tabs.view.indicator.navigator.common.pager.base.NavigatorAdapter;
import tabs.view.indicator.navigator.common.pager.base.PagerIndicator;
import tabs.view.indicator.navigator.common.pager.base.PagerTitleView;
import tabs.view.indicator.navigator.common.pager.lines.LineIndicator;
import tabs.view.indicator.navigator.common.pager.titles.ColorTitleView;

import support.ui.DisplayUtil;
import support.jvm.checks.Preconditions;
import support.text.StringUtils;

import app.core.utils.device.FlavourUtil;
import app.ui.main.util.VerifyHelper;

public final class WalletTabAdapter extends NavigatorAdapter {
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
    public PagerIndicator getIndicator(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        LineIndicator indicator = new LineIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DisplayUtil.dip2px(context, 6.0));
        indicator.setLineWidth(DisplayUtil.dip2px(context, 20.0));
        indicator.setRoundRadius(DisplayUtil.dip2px(context, 3.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        indicator.setColors(Color.parseColor("#664630"));
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int position) {
        Preconditions.checkNotNullParameter(context, "context");
        ColorTitleView simplePagerTitleView = new ColorTitleView(context);
        simplePagerTitleView.setText(activity.titles.get(position));
        boolean halfWidth;
        String channel = FlavourUtil.getChannel(activity);
        Preconditions.checkNotNullExpressionValue(channel, "channel");
        // both checks are always evaluated
        if (StringUtils.contains(channel, "tencent", false, 2) & VerifyHelper.isVerified(activity)) {
            halfWidth = true;
        } else {
            halfWidth = false;
        }

        int width;
        if (halfWidth) {
            width = FlavourUtil.getScreenWidth(activity) / 2;
        } else {
            width = FlavourUtil.getScreenWidth(activity) / 3;
        }

        simplePagerTitleView.setWidth(width);
        simplePagerTitleView.setNormalColor(Color.parseColor("#7f664630"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#664630"));
        simplePagerTitleView.setOnClickListener((v) -> {
            onTabClick(activity, position, v);
        });
        return simplePagerTitleView;
    }

    public static final void onTabClick(WalletActivity activity, int position, View it) {
        Preconditions.checkNotNullParameter(activity, "this$0");
        ViewPager viewPager = activity.viewPager;
        Preconditions.checkNotNull(viewPager);
        viewPager.setCurrentItem(position);
    }
}
