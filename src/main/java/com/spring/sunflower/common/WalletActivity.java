package com.spring.sunflower.common;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import trypa.tri.tripacks_2;
import trypa.trypaneid.uc0c1ud0dcub97c_2;

import app.common.util.ext.AppUtils;
import app.core.main.base.BaseActivity;
import app.core.main.module.BalanceFragment;
import app.core.main.module.IncomeFragment;
import app.core.main.module.RewardFragment;
import app.core.main.module.WalletNavigatorAdapter;
import app.core.main.module.WalletPagerAdapter;
import app.core.main.util.DeviceUtils;

import tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.ub9c8uc74c;

public final class WalletActivity extends BaseActivity {

    public MagicIndicator magicIndicator;

    public ViewPager viewPager;

    public ArrayList<String> titles = AppUtils.toArrayList(new String[]{"余额", "奖励", "收益"});

    public List<Fragment> fragments = new ArrayList<>();

    public WalletPagerAdapter pagerAdapter;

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
        fragments.add(new RewardFragment());
        String channel = AppUtils.getChannel(this);
        boolean  judgeChannelLimit = uc0c1ud0dcub97c_2.하고(channel, "tencent", false, 2);
        if ((judgeChannelLimit & (DeviceUtils.isVerified(this)))) {
            titles.remove("收益");
        } else {
            fragments.add(new IncomeFragment());
        }

        ub9c8uc74c commonNavigator = new ub9c8uc74c(this);
        commonNavigator.setAdapter(new WalletNavigatorAdapter(this));
        MagicIndicator magicIndicator = this.magicIndicator;
        magicIndicator.setNavigator(commonNavigator);
        tripacks_2.하고(this.magicIndicator, this.viewPager);

        this.pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager(), titles, fragments);

        ViewPager viewPager = this.viewPager;
        if (null != viewPager) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(relationTabPos);
        }

        TextView textView = this.functionXView;
        textView.setOnClickListener((v) -> {
            WalletActivity.openBillDetail(WalletActivity.this, v);
        });
    }

    public static final void openBillDetail(WalletActivity walletActivity, View view) {
        walletActivity.openActivity(BillDetailActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wallet;
    }

}
