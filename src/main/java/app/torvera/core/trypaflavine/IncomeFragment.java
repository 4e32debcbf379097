package app.torvera.core.trypaflavine;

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
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.torvera.core.shared.BasePresenter;
import kit.shared.IndicatorUtils;
import tripack.core.core.core.view.core.TabNavigator;

public final class IncomeFragment extends BaseFragment implements TaskAwardView {
    public IncomeBucketAdapter pagerAdapter;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public List<Fragment> fragments;
    public TextView tvCoin, tvTip;
    public ArrayList<String> titles;

    public IncomeFragment() {
        new ArrayList<>();
        titles = AppUtils.arrayListOf(new String[]{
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
    public void initViews() {
        tvTip = (TextView) rootView.findViewById(R.id.tvTip);
        tvCoin = (TextView) rootView.findViewById(R.id.tvCoin);
        if (tvCoin != null) {
            tvCoin.setText(getPrefString("MY_INCOME", "0"));
        }
        RecyclerView rvRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        TextView tvDone = (TextView) rootView.findViewById(R.id.tvDone);
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        Bundle bundle = new Bundle();
        bundle.putString("type", "gift");
        Fragment fragment = new IncomeListFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "chat");
        Fragment fragment1 = new IncomeListFragment();
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "videoChat");
        Fragment fragment2 = new IncomeListFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        TabNavigator navigator = new TabNavigator(context);
        navigator.setAdapter(new IncomeTabAdapter(this));
        magicIndicator.setNavigator(navigator);
        IndicatorUtils.bind(magicIndicator, viewPager);
        pagerAdapter = new IncomeBucketAdapter(getChildFragmentManager(), titles, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(0);
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void initListeners() {
        if (tvTip != null) {
            tvTip.setOnClickListener(v -> onTipClick(this, v));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvCoin != null) {
            tvCoin.setText(getPrefString("MY_INCOME", "0"));
        }
    }

    public static final void onTipClick(IncomeFragment incomeFragment, View view) {
        incomeFragment.openActivity(WithDrawActivity.class);
    }

    @Override
    public void initOthers() {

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
    public void loadData() {

    }
}
