/*
 * Hosts the wallet screen, a ViewPager of balance, award and income fragments with a
 * MagicIndicator tab strip bound to it. The titles list and the fragments list are built in
 * parallel and handed together to TabPagerAdapter, so they must stay the same length and in the
 * same order. On some distribution channels the income tab is dropped from both lists. The
 * "relationTabPos" intent extra picks the page shown first, and the toolbar action opens the bill
 * detail screen.
 */
package com.spring.sunflower.common;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import kotlin.text.StringsKt;

import app.tripack.base.base.AppUtils;
import app.ui.home.base.BaseActivity;
import app.ui.main.wallet.BalanceFragment;
import app.torvera.core.trypaflavine.IncomeFragment;
import app.mvp.module.feature.AwardFragment;
import app.ui.main.task.WalletTabAdapter;
import com.app.ui.feature.TabPagerAdapter;
import app.module.home.utils.DeviceUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class WalletActivity extends BaseActivity {

    public MagicIndicator magicIndicator;

    public ViewPager viewPager;

    /**
     * Tab labels in page order; index i must describe fragments.get(i).
     */
    public ArrayList<String> titles = kotlin.collections.CollectionsKt.arrayListOf("余额", "奖励", "收益");

    public List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter pagerAdapter;

    public TextView functionXView;

    @Override
    public void initView() {
        titleView.setText("我的钱包");

        int relationTabPos = getIntent().getIntExtra("relationTabPos", 0);
        functionXView = findViewById(R.id.tvFunctionX);
        functionXView.setText("账单");
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewpager);

        fragments.add(new BalanceFragment());
        fragments.add(new AwardFragment());
        String channel = AppUtils.getChannel(this);
        // Case-sensitive substring test on the channel name, since the ignoreCase argument is
        // false.
        boolean  judgeChannelLimit = StringsKt.contains(channel, "tencent", false);
        // The non-short-circuit & means isVerified is always called; the income tab is dropped
        // only when both conditions hold, and its title and fragment are removed or added together
        // so the two lists keep matching sizes.
        if ((judgeChannelLimit & (DeviceUtils.isVerified(this)))) {
            titles.remove("收益");
        } else {
            fragments.add(new IncomeFragment());
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new WalletTabAdapter(this));
        MagicIndicator magicIndicator = this.magicIndicator;
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);

        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);

        ViewPager viewPager = this.viewPager;
        if (null != viewPager) {
            viewPager.setAdapter(pagerAdapter);
            // A limit of 2 keeps every other page alive when three tabs are present, so swiping
            // does not recreate fragments.
            viewPager.setOffscreenPageLimit(2);
            // Defaults to page 0 (balance) when the extra is absent.
            viewPager.setCurrentItem(relationTabPos);
        }

        TextView textView = this.functionXView;
        textView.setOnClickListener((v) -> {
            WalletActivity.openBillDetail(WalletActivity.this, v);
        });
    }

    /**
     * Static helper used by the bill button's click lambda; the view argument is not read.
     */
    public static final void openBillDetail(WalletActivity walletActivity, View view) {
        walletActivity.openActivity(BillDetailActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wallet;
    }

}
