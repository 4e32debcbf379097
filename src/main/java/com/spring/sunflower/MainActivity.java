package com.spring.sunflower;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.spring.sunflower.bean.HelloBean;
import com.spring.sunflower.bean.NewGiftBagBean;
import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.dialog.HelloDialog;
import com.spring.sunflower.dialog.NewGiftDialog;
import com.spring.sunflower.dialog.SignInDialog;
import com.spring.sunflower.event.NewMessageComeEvent;
import com.spring.sunflower.widget.NoSmoothViewPager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.analytics.MobclickAgent;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

import app.torvera.home.ApiService;
import com.app.home.ParamChecks;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.mvp.core.chat.ImSdkListener;
import app.torvera.home.RequestCallback;
import app.torvera.home.SignInCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.trypanocidal.lively.DiscoverFragment;
import app.torvera.home.trypanocidal.lively.MeFragment;
import app.torvera.home.trypanocidal.lively.MessageFragment;
import com.app.home.ui.fragment.VideoFragment;
import com.app.home.ui.adapter.MainTabAdapter;

public class MainActivity extends BaseCameraActivity<ApiService> implements ParamChecks, TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    public NoSmoothViewPager viewPager;
    public TabLayout tabLayout;

    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public MainTabAdapter tabAdapter;
    public int[] tabIcons = new int[]{
            R.drawable.tab_nearby_default,
            R.drawable.tab_square_default,
            R.drawable.tab_message_default,
            R.drawable.tab_my_default
    };
    public int[] tabIconsSelected = new int[]{
            R.drawable.tab_nearby_select,
            R.drawable.tab_square_select,
            R.drawable.tab_message_select,
            R.drawable.tab_my_select
    };
    public int grayColor;
    public int purpleColor;
    public Timer refreshTimer;
    public SignInDialog signInDialog;
    public HelloDialog helloDialog;
    public NewGiftDialog newGiftDialog;
    public boolean sayHelloEnabled;
    public boolean newerGiftEnabled;

    @Override
    public void initView() {
        String newUser = loadString("NEW_USER", "");
        String gender = loadString("GENDER", "");
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);

        tabTitles.clear();
        tabTitles.add(getString(R.string.title_discover));
        tabTitles.add(getString(R.string.title_video_show));
        tabTitles.add(getString(R.string.title_message));
        tabTitles.add(getString(R.string.title_me));

        fragments.clear();
        fragments.add(new DiscoverFragment());
        fragments.add(new VideoFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MeFragment());

        //创建Tab适配器对象
        tabAdapter = new MainTabAdapter(getSupportFragmentManager(), this, fragments, tabTitles, tabIcons, tabIconsSelected);
        viewPager.setAdapter(tabAdapter);
        //是否需要展示第一个Fragment
        viewPager.setCurrentItem(0);//直接展示第一个Fragment
        //预加载几个Fragment
        viewPager.setOffscreenPageLimit(3);
        //将TabLayout 和ViewPager 关联起来
        tabLayout.setupWithViewPager(viewPager);
        //设置TabLayout 显示模式,数量小于所有宽度平分
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //初始化标签
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            //获取标签
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            //加载自定义布局
            View customView = tabAdapter.getTabView(i);
            //设置自定义布局给标签
            tab.setCustomView(customView);
        }

        //监听Tab 选中变化事件
        tabLayout.addOnTabSelectedListener(this);
        grayColor = ContextCompat.getColor(this, R.color.gray_1);
        int grayRed = Color.red(grayColor);
        int grayGreen = Color.green(grayColor);
        int grayBlue = Color.blue(grayColor);
        purpleColor = ContextCompat.getColor(this, R.color.purple_200);
        int purpleRed = Color.red(purpleColor);
        int purpleGreen = Color.green(purpleColor);
        int purpleBlue = Color.blue(purpleColor);
        viewPager.addOnPageChangeListener(this);
        String signature = loadString("SIGNATURE", "");
        String userId = loadString("USERID", "");
        //友盟统计登录账号
        MobclickAgent.onProfileSignIn(userId);
        String environment = loadString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT");
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(3);
        int sdkAppId;
        if (environment.equals("ENVIRONMENT_PRODUCT")) {
            sdkAppId = 1400458275;
        } else {
            sdkAppId = 1400651963;
        }

        V2TIMManager.getInstance().initSDK(this, sdkAppId, config, new ImSdkListener());
        logMessage("sig=***");
        V2TIMManager.getInstance().login(userId, signature, new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                logMessage("IM登录失败=>" + msg);
                ToastUtils.showShort("IM登录失败code=" + code + ",message=" + msg);
            }

            @Override
            public void onSuccess() {
                logMessage("IM登录成功");
            }
        });

        if (gender.equals("2")) {
            //每10秒钟调用一次
            refreshTimer = new Timer();
            final int interval = 10 * 1000;
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    presenter.keepOnline();
                }
            }, 0, interval);
        }

        signInDialog = new SignInDialog(this, R.layout.dialog_sign_in);
        signInDialog.setOnSignInListener(new SignInDialog.OnSignInListener() {
            @Override
            public void onSignIn() {
                ApiService apiService = presenter;
                if (apiService.view == null) {
                    throw null;
                }
                apiService.request(RetrofitClient.getInstance().getService().signIn(),
                        new SignInCallback(apiService));
            }

            @Override
            public void onSignInDone() {
                signInDialog.dismiss();
            }
        });

        helloDialog = new HelloDialog(this, R.layout.dialog_hello);
        helloDialog.setOnSayHelloListener(new HelloDialog.SayHelloListener() {
            @Override
            public List<HelloBean.DatasBean> getHelloList() {
                return helloList;
            }

            @Override
            public void onSayHello(String anchorIdList) {
                ApiService apiService = presenter;
                if (apiService == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(anchorIdList, "anchorIdList");
                if (apiService.view == null) {
                    throw null;
                }
                apiService.subscribe(RetrofitClient.getInstance().getApi().sayHello(anchorIdList),
                        new RequestCallback(apiService));
            }
        });
        newGiftDialog = new NewGiftDialog(this, R.layout.dialog_new_gift);
        newGiftDialog.setOnNewGiftListener(new NewGiftDialog.OnNewGiftListener() {
            @Override
            public void onGiftDone() {
                if (!newerGiftEnabled) {
                    presenter.sendHello();
                }
                presenter.refresh();
            }
        });

        sayHelloEnabled = loadBoolean("SAY_HELLO", false);
        newerGiftEnabled = loadBoolean("NEWER_GIFT", false);
        if (!newerGiftEnabled) {
            presenter.saveBoolean("SAY_HELLO", true);
            presenter.getGiftBag();
        } else {
            presenter.refresh();
        }
    }

    @Override
    public ApiService createPresenter() {
        return new ApiService(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }


    @Override
    public void prepareCreate() {
        //添加屏幕常亮的flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        deselectTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                String exitApp = getString(R.string.exit_app_tip);
                ToastUtils.showShort(exitApp);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                //友盟统计登出账号
                MobclickAgent.onProfileSignOff();
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void refreshUnreadCount() {
        View customView = tabLayout.getTabAt(2).getCustomView();
        final TextView messageCount = customView.findViewById(R.id.tvMessageCount);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                logMessage("aLong=" + aLong);
                if (aLong > 0) {
                    messageCount.setVisibility(View.VISIBLE);
                    messageCount.setText(String.valueOf(aLong));
                } else {
                    messageCount.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public List<HelloBean.DatasBean> helloList = new ArrayList<>();

    @Override
    public void onHelloPageShown() {
        if (!sayHelloEnabled) {
            presenter.sendHello();
        }
        presenter.loadHelloList();
    }

    @Override
    public void onSignInRequired() {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        popupInfo.isDestroyOnDismiss = false;
        popupInfo.isDismissOnBackPressed = Boolean.FALSE;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupInfo.xPopupCallback = new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                onSignInDismissed();
            }
        };
        signInDialog.popupInfo = (popupInfo);
        signInDialog.show();
    }

    @Override
    public void onSignInSuccess(SignInBean.DatasBean dataBean) {
        signInDialog.setHasSigned(true);
        signInDialog.loadSignInResult(dataBean.getAward(), loadString("GENDER", "1"));
    }

    @Override
    public void onSignInFailed(String msg) {
        ToastUtils.showShort(msg);
        signInDialog.dismiss();
    }

    @Override
    public void onSignInDismissed() {
        onHelloPageShown();
    }

    @Override
    public void onHelloListLoaded(List<HelloBean.DatasBean> datasBeans) {
        helloList.clear();
        helloList.addAll(datasBeans);
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        popupInfo.isDestroyOnDismiss = false;
        popupInfo.isDismissOnBackPressed = Boolean.FALSE;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        helloDialog.popupInfo = (popupInfo);
        helloDialog.show();
    }

    @Override
    public void onHelloSent() {
        helloDialog.dismiss();
        ToastUtils.showShort("打招呼成功");
    }

    @Override
    public void onHelloFailed() {
        helloDialog.dismiss();
    }

    @Override
    public void onNewGiftLoaded(NewGiftBagBean.DatasBean dataBean) {

        String coupon = dataBean.getCoupon();
        String goldCoin = dataBean.getGoldCoin();

        if (Integer.valueOf(coupon) > 0 || Integer.valueOf(goldCoin) > 0) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            popupInfo.isDestroyOnDismiss = false;
            popupInfo.isDismissOnBackPressed = Boolean.FALSE;
            popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            newGiftDialog.popupInfo = (popupInfo);
            newGiftDialog.show();
            newGiftDialog.setGift(dataBean);
        } else {
            presenter.sendHello();
            presenter.refresh();
        }
    }

    @Override
    public void onNewGiftDismissed() {
        presenter.refresh();
    }

    @Subscribe
    public void newMessage(NewMessageComeEvent event) {
        refreshUnreadCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    public final void selectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_tab_text);
        ImageView ivTabIcon = customView.findViewById(R.id.iv_tab_icon);
        ImageView ivTabIconFill = customView.findViewById(R.id.iv_tab_icon_fill);
        int textColor = ContextCompat.getColor(this, R.color.color_ff77ca);
        textView.setTextColor(textColor);
        String text = textView.getText().toString();
        ivTabIconFill.setAlpha(1f);
        ivTabIcon.setAlpha(0f);
    }

    public final void deselectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_tab_text);
        ImageView ivTabIcon = customView.findViewById(R.id.iv_tab_icon);
        ImageView ivTabIconFill = customView.findViewById(R.id.iv_tab_icon_fill);
        int textColor = ContextCompat.getColor(this, R.color.color_b8b8b8);
        textView.setTextColor(textColor);
        String text = textView.getText().toString();
        ivTabIcon.setAlpha(1f);
        ivTabIconFill.setAlpha(0f);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int switch2Index = intent.getIntExtra("switch2Index", 0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (switch2Index == i) {
                selectTab(tabLayout.getTabAt(switch2Index));
                viewPager.setCurrentItem(switch2Index);
            } else {
                deselectTab(tabLayout.getTabAt(i));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadCount();
    }
}
