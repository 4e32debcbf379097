/*
 * Hosts the income screen, which has a balance read from the MY_INCOME preference, a link to the
 * withdrawal screen, and a three-tab pager of income lists for gifts, private messages and video
 * calls. titles feeds both the tab strip, through IncomeTabAdapter, and the pager adapter. Each
 * page is a separate income list fragment that is told its kind through a "type" argument. The
 * TaskAwardView callbacks from the presenter do nothing here.
 */
package app.torvera.core.trypaflavine;

import app.ui.main.wallet.TaskAwardView;
import app.ui.main.wallet.TaskAwardPresenter;
import com.app.ui.feature.TabPagerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.spring.sunflower.common.WithDrawActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.tripack.base.base.AppUtils;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class IncomeFragment extends BaseMvpFragment implements TaskAwardView {
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public List<Fragment> fragments;
    public TextView tvCoin, tvTip;
    public ArrayList<String> titles;

    public IncomeFragment() {
        new ArrayList<>();
        // These three titles must stay in step with the three fragments added in initView, because
        // tapping tab i selects page i.
        titles = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
                "礼物",
                "私信",
                "视频通话"
        });
        fragments = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskAwardPresenter(this);
    }

    @Override
    public void initView() {
        tvTip = (TextView) rootView.findViewById(R.id.tvTip);
        tvCoin = (TextView) rootView.findViewById(R.id.tvCoin);
        if (tvCoin != null) {
            // A missing MY_INCOME preference shows "0".
            tvCoin.setText(getPrefString("MY_INCOME", "0"));
        }
        RecyclerView rvRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        TextView tvDone = (TextView) rootView.findViewById(R.id.tvDone);
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        Bundle bundle = new Bundle();
        // The type value is the only thing that distinguishes the three child fragments; they are
        // added in the same order as titles.
        bundle.putString("type", "gift");
        Fragment fragment = new app.main.core.screens.IncomeFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "chat");
        Fragment fragment1 = new app.main.core.screens.IncomeFragment();
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "videoChat");
        Fragment fragment2 = new app.main.core.screens.IncomeFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        CommonNavigator navigator = new CommonNavigator(context);
        // The tab adapter reads titles and context from this fragment when it builds tabs, and
        // reads viewPager on each tap.
        navigator.setAdapter(new IncomeTabAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Binding moves the indicator as pages are swiped, while taps on titles move the pager
        // through IncomeTabAdapter.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The child fragment manager ties the pages' lifecycle to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(0);
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void initListener() {
        if (tvTip != null) {
            tvTip.setOnClickListener(v -> onTipClick(this, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is read again on every resume, so a value changed while the user was away is
        // shown on return.
        if (tvCoin != null) {
            tvCoin.setText(getPrefString("MY_INCOME", "0"));
        }
    }

    /**
     * Static helper used by the tvTip listener; opens the withdrawal screen from the given
     * fragment.
     */
    public static final void onTipClick(IncomeFragment incomeFragment, View view) {
        incomeFragment.openActivity(WithDrawActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDailyAwardLoaded(List<TaskAwardDailyBean.DatasBean> datasBeans) {

    }

    @Override
    public void onSignAwardLoaded(List<TaskAwardSignBean.DatasBean> datasBeans) {

    }

    @Override
    public void onDailyTaskLoaded(List<TaskAwardDailyBean.DatasBean> datasBeans) {

    }

    @Override
    public void lazyLoad() {

    }
}
