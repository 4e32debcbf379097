/*
 * Builds a two-page discover screen: a NoSmoothViewPager showing a RecommendFragment and a
 * NearbyFragment, topped by a MagicIndicator tab strip. initView fills three parallel lists, then
 * hands pageTitles to TabTitleAdapter for the strip and fragments plus titles to TabPagerAdapter
 * for the pager, so index i in each list must describe the same page. ViewPagerHelper makes pager
 * scrolling drive the indicator, and the strip drives the pager back through TabTitleAdapter's
 * click handlers. Page changes are also reported to this fragment, which only logs them.
 */
package app.torvera.home.trypanocidal.lively;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.spring.sunflower.widget.NoSmoothViewPager;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import app.main.home.ui.lively.NearbyFragment;
import app.core.main.util.StatusBarUtils;
import torvera.trypanocidal.adapter.TabPagerAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import androidx.core.content.ContextCompat;

public class DiscoverFragment extends BaseMvpFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    public NoSmoothViewPager viewPager;
    public MagicIndicator magicIndicator;
    public View statusBarView;
    /**
     * Titles handed to TabPagerAdapter; they carry the same strings in the same order as
     * pageTitles.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Read by TabTitleAdapter for both its count and its label text, so it must be filled before
     * the navigator is attached.
     */
    public List<String> pageTitles = new ArrayList<>();

    public TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initView() {
        // The status bar spacer gets a white background and is padded through StatusBarUtils so
        // the content below starts under the system bar.
        statusBarView = rootView.findViewById(R.id.view_status);
        statusBarView.setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtils.applyStatusBarPadding(activity, statusBarView);
        viewPager = rootView.findViewById(R.id.viewpager);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        // Each list is cleared before refilling so a repeated initView call does not grow them
        // past two entries.
        titles.clear();

        titles.add(getString(R.string.title_recommend));
        titles.add(getString(R.string.title_nearby));

        pageTitles.clear();
        pageTitles.add(getString(R.string.title_recommend));
        pageTitles.add(getString(R.string.title_nearby));

        fragments.clear();
        // Order here sets page order: index 0 is recommend and index 1 is nearby, matching both
        // title lists.
        fragments.add(new RecommendFragment());
        fragments.add(new NearbyFragment());
        // The adapter holds this fragment so it can read pageTitles and viewPager when it builds
        // titles.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        TabTitleAdapter adapter = new TabTitleAdapter(this);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the line
        // and titles track swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getActivity(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // ViewPager treats a limit below 1 as 1, so one neighbouring page is still kept alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Expects the tab to have a custom view containing tv_tab_text; the selected title turns white
     * and is scaled to 1.5 times its size.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final View tabView = tab.getCustomView();
        TextView titleTextView = tabView.findViewById(R.id.tv_tab_text);
        titleTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        titleTextView.getText().toString();
        titleTextView.setScaleX(1.5f);
        titleTextView.setScaleY(1.5f);
    }

    /**
     * Undoes the selected styling: the alpha colour resource and a scale back to 1.0.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        final View tabView = tab.getCustomView();
        TextView titleTextView = tabView.findViewById(R.id.tv_tab_text);
        titleTextView.setTextColor(ContextCompat.getColor(activity, R.color.white_alpha_50));
        titleTextView.getText().toString();
        titleTextView.setScaleX(1.0f);
        titleTextView.setScaleY(1.0f);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Logs on every scroll frame, so a single swipe produces many entries.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        logInfo("position=" + position + ",positionOffset=" + positionOffset + ",positionOffsetPixels=" + positionOffsetPixels);

    }

    @Override
    public void onPageSelected(int position) {
        logInfo("onPageSelected position=" + position);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
