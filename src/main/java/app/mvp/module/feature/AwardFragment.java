/*
 * Shows the reward screen: a coin balance read from preferences, an icon chosen by the stored
 * gender, and three tabbed child fragments in a ViewPager driven by a MagicIndicator tab strip.
 * initView finds the views, builds the page list and wires the tab strip to the pager through
 * AwardTabAdapter. initListener attaches the tip click only if initView has already found tipView.
 * onResume reads the balance again so the text reflects any preference change made while the
 * fragment was hidden.
 */
package app.mvp.module.feature;

import app.ui.main.wallet.TaskAwardView;
import app.ui.main.wallet.TaskAwardPresenter;
import com.app.ui.feature.TabPagerAdapter;
import com.app.ui.feature.AwardDailyFragment;
import app.ui.main.task.DailyAwardFragment;
import app.ui.main.task.SignAwardFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.spring.sunflower.common.TaskActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;

public final class AwardFragment extends BaseMvpFragment implements TaskAwardView {

    /**
     * Tab titles in page order; AwardTabAdapter takes its tab count and labels from here, so their
     * positions must match the fragments added in initView.
     */
    public ArrayList<String> titles = CollectionsKt.arrayListOf("每日任务" , "新手任务" , "每日签到");
    public List<Fragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public ImageView coinIcon;
    public TextView tipView , coinView;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The click listener is set only when tipView is non-null, which needs initView to have
        // run first.
        if (tipView != null) tipView.setOnClickListener(view -> onTipClick(this, view));
    }

    /**
     * Opens TaskActivity through the base fragment's openActivity helper.
     */
    public static final void onTipClick(AwardFragment fragment, View view) {
        fragment.openActivity(TaskActivity.class);
    }

    @Override
    public void initView() {
        // Defaults to "1" when no gender is stored; "1" picks the money icon below, and any other
        // value picks the diamond icon.
        final String gender = getPrefString("GENDER" , "1");
        coinIcon = rootView.findViewById(R.id.ivCoin);
        tipView = rootView.findViewById(R.id.tvTip);
        coinView = rootView.findViewById(R.id.tvCoin);
        // Shows the stored balance string as it is, or "0" if none is stored.
        if (coinView != null) coinView.setText(getPrefString("MY_AWARD" , "0"));
        RecyclerView recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        TextView tvDone = rootView.findViewById(R.id.tvDone);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        viewPager = rootView.findViewById(R.id.viewpager);

        // Added in the same order as titles, so page i sits under tab title i.
        fragments.add(new AwardDailyFragment());
        fragments.add(new DailyAwardFragment());
        fragments.add(new SignAwardFragment());

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        AwardTabAdapter navigatorAdapter = new AwardTabAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the tab strip follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
            // torn down when switching tabs.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(0);
        }
        ((RequestBuilder) Glide.with(activity)
                .load("1".equals(gender) ? R.drawable.ic_money : R.drawable.ic_income_diamond)
                .placeholder(R.drawable.ic_placeholder)
        ).into(coinIcon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_award;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the balance every time the fragment resumes.
        if (coinView != null) coinView.setText(getPrefString("MY_AWARD" , "0"));
    }

    @Override
    public void showDailyAwards(List<TaskAwardDailyBean.DatasBean> dataList) {

    }

    @Override
    public void showTaskAwards(List<TaskAwardDailyBean.DatasBean> dataList) {

    }

    @Override
    public void showSignInAwards(List<TaskAwardSignBean.DatasBean> dataList) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new TaskAwardPresenter(this);
    }
}
