/*
 * Hosts two tabs, each a separate fragment, in a pager with a tab indicator above it, opening on
 * the tab index given in the launching intent. The titles and fragments lists are filled in
 * matching order, so entry 0 of each is the first tab. The indicator is bound to the pager before
 * the pager gets an adapter built from both lists.
 */
package com.spring.sunflower.common;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.ui.home.base.BaseActivity;
import app.mvp.core.module.FansFragment;
import com.app.ui.feature.TabPagerAdapter;
import com.app.ui.feature.TabNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RelationActivity extends BaseActivity {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    public void initView() {
        titleView.setText("关系");

        // Defaults to tab 0 when no index is passed; an index of 1 opens the second tab.
        int position = getIntent().getIntExtra("relationTabPos", 0);

        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewpager);
        titles.add("关注");
        titles.add("粉丝");
        fragments.add(new app.torvera.core.trypaflavine.FansFragment());
        fragments.add(new FansFragment());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive
        // rather than rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(position);
    }
}
