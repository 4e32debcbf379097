package com.spring.sunflower.common;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import widget.indicator.IndicatorBinder;

import app.core.module.base.BaseActivity;
import app.core.module.feature.FansFragment;
import app.core.module.feature.FollowFragment;
import app.core.module.feature.TabPagerAdapter;
import app.core.module.feature.TabTitleAdapter;
import ui.tabs.navigator.TabNavigator;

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

        int position = getIntent().getIntExtra("relationTabPos", 0);

        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewpager);
        titles.add("关注");
        titles.add("粉丝");
        fragments.add(new FollowFragment());
        fragments.add(new FansFragment());

        TabNavigator commonNavigator = new TabNavigator(this);
        commonNavigator.setAdapter(new TabTitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magicIndicator, viewPager);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(position);
    }
}
