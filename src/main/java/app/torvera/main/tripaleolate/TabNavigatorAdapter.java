/*
 * Supplies the tab titles for the topic screen's MagicIndicator: one plain title per tag of the
 * owning fragment, gray when idle and black when selected. Tapping a title moves the fragment's
 * ViewPager to that tab. The owner's fields are read each time the library asks, so the tabs
 * reflect the owner's current tags and pager.
 */
package app.torvera.main.tripaleolate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final TopicFragment owner;

    @Override
    public int getCount() {
        // The tab count follows the owner's tags list at the moment of the call.
        return this.owner.tags.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No indicator object is supplied, so the selected tab is shown only by its title color.
        return (IPagerIndicator) null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView simplePagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context);
        simplePagerTitleView.setText((CharSequence) this.owner.tags.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#9e9e9e"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
        simplePagerTitleView.setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            // Each title captures its own index, so tapping the third title selects page 2.
            // checkNotNull throws if the pager was never found.
            public final void onClick(View it) {
                ViewPager viewPager = owner.viewPager;
                Intrinsics.checkNotNull(viewPager);
                viewPager.setCurrentItem(index);
            }
        }));
        return (IPagerTitleView) simplePagerTitleView;
    }

    public TabNavigatorAdapter(TopicFragment owner) {
        this.owner = owner;
    }

}
