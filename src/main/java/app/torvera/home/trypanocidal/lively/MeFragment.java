/*
 * Builds the personal profile tab: a header with avatar, nickname, ID, gender and age, fan and
 * follow counts, wallet balance, a banner carousel and two rows of shortcut tiles that open other
 * screens. initView binds views and listeners and fills cached values from preferences, and
 * initData then builds the tiles from the parallel icon, title and tint arrays. lazyLoad requests
 * the banner list and onResume requests the user's detail, both through the MainPresenterHolder
 * made in createPresenter. The MeView callbacks showBanners and showUserInfo put the results on
 * screen. Scrolling fades the toolbar and title in over the first 170dp.
 */
package app.torvera.home.trypanocidal.lively;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.common.BeautyPreviewActivity;
import com.spring.sunflower.common.HelpCenterActivity;
import com.spring.sunflower.common.PrivateChatSettingActivity;
import com.spring.sunflower.common.RelationActivity;
import com.spring.sunflower.common.SettingActivity;
import com.spring.sunflower.common.TaskActivity;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.common.WebViewActivity;
import com.spring.sunflower.conversation.LatestVisitorActivity;
import com.spring.sunflower.userinfo.AuthCenterActivity;
import com.yansedd.xh.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.common.util.display.ScreenUtils;
import app.main.home.feature.MeView;
import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.main.ui.base.BaseMvpFragment;
import app.torvera.home.trypanocidal.banner.AnchorDetailCallback;
import app.torvera.home.trypanocidal.banner.MeBannerPresenter;
import app.torvera.home.trypanocidal.banner.MainPresenterHolder;
import torvera.trypanocidal.adapter.HomeBannerAdapter;
import android.util.Log;
import com.bumptech.glide.Glide;
import app.core.main.util.StatusBarUtils;

public class MeFragment extends BaseMvpFragment implements MeView, View.OnClickListener {

    public ConstraintLayout headerLayout; // header背景框
    public RelativeLayout walletLayout, authCenterLayout;
    public LinearLayout fansLayout, followedLayout; // 粉丝与已关注
    public TextView idText, avatarCheckingText, nicknameText, signatureText, fansCountText, followedCountText, moneyText, titleText, settingIcon, genderText; // ID与个人标签、粉丝、关注人数;
    public ImageView coverImage;

    public Toolbar toolbar;
    public NestedScrollView scrollView; // 滚动框
    /**
     * The same list instance is handed to bannerAdapter and read by the banner click listener, so
     * it must be changed in place, never reassigned.
     */
    public List<BannerBean.DatasBean> banners; // 图片轮播
    public HomeBannerAdapter bannerAdapter;

    public Banner banner;
    public FlexboxLayout itemLayout, itemLayout1; // 项

    public String userId;

    /**
     * Starts as all zeros; only index 5 is set, in initView, so tiles 0 to 4 get color filter 0
     * and the help tile gets the accent color.
     */
    public int[] itemTints = new int[6]; // 图标tint
    /**
     * Order must match itemTitles and itemTints index for index; these drawable IDs also act as
     * the click keys in openItem, so they must stay distinct.
     */
    public int[] itemIcons = {
            R.drawable.ic_me_wodefangke,
            R.drawable.ic_me_shimingrenzheng,
            R.drawable.ic_me_renwujiangli,
            R.drawable.ic_me_meiyan,
            R.drawable.ic_me_sixin,
            R.drawable.ic_me_help
    };
    public List<String> itemTitles = new ArrayList<>();
    /**
     * Holds the clamped scroll offset in pixels (0 up to the 170dp threshold), not an alpha of 0
     * to 255.
     */
    public int titleAlpha = 0;

    public MeFragment() {
        // Created here so it exists before initView passes it to HomeBannerAdapter.
        banners = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void lazyLoad() {
        MainPresenterHolder mainPresenter = (MainPresenterHolder) presenter;
        // The banner request's callback gets the presenter holder, which was built with this
        // fragment as its view.
        mainPresenter.addSubscription(RetrofitClient.getInstance().getApi().getBannerList(),
                new MeBannerPresenter(mainPresenter));
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenterHolder(this);
    }

    @Override
    public void initView() {
        //findView
        headerLayout = rootView.findViewById(R.id.clHeader);
        headerLayout.setOnClickListener(this);
        settingIcon = rootView.findViewById(R.id.ivSetting);
        settingIcon.setOnClickListener(this);
        walletLayout = rootView.findViewById(R.id.rlMyWallet);
        authCenterLayout = rootView.findViewById(R.id.rlAuthCenter);
        TextView fansKeyText = rootView.findViewById(R.id.tvFansKey);
        fansCountText = rootView.findViewById(R.id.tvFans);
        TextView followedKeyText = rootView.findViewById(R.id.tvFollowedKey);
        followedCountText =  rootView.findViewById(R.id.tvFollowed);
        coverImage = rootView.findViewById(R.id.ivCover);
        avatarCheckingText = rootView.findViewById(R.id.tvAvatarChecking);
        nicknameText = rootView.findViewById(R.id.tvName);
        idText = rootView.findViewById(R.id.tvID);
        signatureText = rootView.findViewById(R.id.tvMark);
        banner = rootView.findViewById(R.id.banner);
        itemLayout = rootView.findViewById(R.id.fblItem);
        itemLayout1 = rootView.findViewById(R.id.fblItem1);
        fansLayout = rootView.findViewById(R.id.llFans);
        followedLayout = rootView.findViewById(R.id.llFollowed);
        moneyText = rootView.findViewById(R.id.tvMoneyNum);
        toolbar = rootView.findViewById(R.id.toolBar);
        titleText = rootView.findViewById(R.id.tv_title);
        genderText = rootView.findViewById(R.id.tvSex);
        scrollView = rootView.findViewById(R.id.scroll_view);

        //setView
        titleText.setText("我的");
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public int lastScrollY = 0;
            // The fade completes after 170dp of scrolling, converted to pixels for the current
            // screen.
            public int scrollThreshold = ScreenUtils.dp2px(activity, 170.0F); //单位dp
            // Masking drops the alpha byte so a computed alpha can be ORed into the top 8 bits.
            public int primaryColor = getColor(R.color.colorPrimary) & 0x00FFFFFF;
            public int whiteColor = getColor(R.color.white) & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only while the previous offset is below the threshold. Once the
                // offset reaches it, lastScrollY becomes the threshold and later events are
                // skipped. After scrolling back up, one event passes before updates start again.
                if (lastScrollY < scrollThreshold) {
                    scrollY = Math.min(scrollThreshold, scrollY);
                    titleAlpha = scrollY > scrollThreshold ? scrollThreshold : scrollY;
                    // Shift binds after the arithmetic, so alpha = titleAlpha*255/threshold. For
                    // example, with a 510px threshold and scrollY 255, alpha is 127, so the color
                    // is 0x7F000000 ORed with the primary RGB.
                    toolbar.setBackgroundColor(titleAlpha * 255 / scrollThreshold << 24 | primaryColor);
                    titleText.setTextColor(titleAlpha * 255 / scrollThreshold << 24 | whiteColor);
                }
                lastScrollY = scrollY;
            }
        });
        StatusBarUtils.setTransparentStatusBar(activity);
        StatusBarUtils.applyStatusBarPadding(activity,toolbar);
        // Starts fully transparent to match a scroll offset of 0, before any scroll event arrives.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        titleText.setTextColor(Color.TRANSPARENT);
        toolbar.setNavigationIcon(R.drawable.bg_shape_transparent);

        //setListener
        walletLayout.setOnClickListener(this);
        authCenterLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        followedLayout.setOnClickListener(this);

        //setData
        userId = loadString("USERID", "");
        idText.setText(userId);
        nicknameText.setText(loadString("NICKNAME", ""));
        // Defaults to "1" when nothing is stored. Only "1" gets the man icon; every other value
        // gets the other icon.
        String myGender = loadString("GENDER", "1");
        if ("1".equals(myGender)) {
            genderText.setBackgroundResource(R.drawable.ic_me_man_icon);
        } else {
            genderText.setBackgroundResource(R.drawable.ic_me_age_icon);
        }

        bannerAdapter = new HomeBannerAdapter(activity, banners);
        banner.setAdapter(bannerAdapter);

        //Flex item
        itemTitles.add(getString(R.string.title_visitor));
        itemTitles.add(getString(R.string.title_auth_center1));
        itemTitles.add(getString(R.string.title_task));
        itemTitles.add(getString(R.string.title_beauty_settings));
        itemTitles.add(getString(R.string.title_chat_setting));
        itemTitles.add(getString(R.string.title_help_center));

        itemTints[5] = getColor(R.color.colorAccent);

        //banner listener
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object obj ,int position) {
                // The position indexes the shared banners list, which showBanners keeps in step
                // with the adapter.
                BannerBean.DatasBean bannerBean = banners.get(position);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("webView_title", bannerBean.getBannerName());
                intent.putExtra("webView_url", bannerBean.getJumpUrl());
                MeFragment.this.startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        // Indexes 0 to 2 fill the first row and the rest fill the second row. The split at 3
        // assumes itemIcons has at least three entries.
        for (int i = 0; i < 3; i++) {
            View view = createItemView(itemIcons[i], itemTitles.get(i), i);
            itemLayout.addView(view);
        }

        for (int i = 3; i < itemIcons.length; i++) {
            View view = createItemView(itemIcons[i], itemTitles.get(i), i);
            itemLayout1.addView(view);
        }

    }

    @Override
    public void initListener() {
    }

    /**
     * Builds one tile. pos selects the tint, and iconRes is both the image and the key openItem
     * uses to pick the destination.
     */
    public View createItemView(int iconRes, String title, int pos){
        // Inflated with no parent, so the layout params below are set by hand. Every tile gets the
        // fixed width that ScreenUtils computes.
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_me_item, null);
        ImageView icon = view.findViewById(R.id.ivIcon);
        icon.setColorFilter(itemTints[pos]);
        TextView titleText = view.findViewById(R.id.tvItem);
        LinearLayout itemLayout = view.findViewById(R.id.llContainer);
        int itemWidth = ScreenUtils.getItemWidth(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = itemWidth;
        view.setLayoutParams(params);
        Glide.with(activity).load(iconRes).into(icon);
        titleText.setText(title);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches by the icon resource instead of by position, so reordering the arrays
                // keeps each tile's destination.
                MeFragment.openItem(MeFragment.this, iconRes);
            }
        });
        return view;
    }

    public static void openItem(MeFragment fragment, int iconRes) {
        // An icon with no matching case does nothing when tapped.
        switch (iconRes) {
            case R.drawable.ic_me_wodefangke:
                fragment.openActivity(LatestVisitorActivity.class);
                break;

            case R.drawable.ic_me_shimingrenzheng:
                fragment.openActivity(AuthCenterActivity.class);
                break;

            case R.drawable.ic_me_renwujiangli:
                fragment.openActivity(TaskActivity.class);
                break;

            case R.drawable.ic_me_meiyan:
                fragment.openTripActivity(BeautyPreviewActivity.class);
                break;

            case R.drawable.ic_me_sixin:
                fragment.openTripActivity(PrivateChatSettingActivity.class);
                break;

            case R.drawable.ic_me_help:
                fragment.openTripActivity(HelpCenterActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlMyWallet:
                openTripActivity(WalletActivity.class);
                break;

            case R.id.rlAuthCenter:
                openActivity(AuthCenterActivity.class);
                break;

            case R.id.llFans:
                //粉丝
                Intent fansIntent = new Intent(activity, RelationActivity.class);
                // RelationActivity gets tab 1 for fans here and tab 0 for the followed list below.
                fansIntent.putExtra("relationTabPos", 1);
                startActivity(fansIntent);
                break;

            case R.id.llFollowed:
                //关注
                Intent followIntent = new Intent(activity, RelationActivity.class);
                followIntent.putExtra("relationTabPos", 0);
                startActivity(followIntent);
                break;

            case R.id.clHeader:
                Intent personIntent = new Intent(getActivity(), PersonalDetailActivity.class);
                // Opens the detail page for the current user's own ID, loaded from preferences in
                // initView.
                personIntent.putExtra("TARGET_ID", userId);
                startActivity(personIntent);
                break;

            case R.id.ivSetting:
                openTripActivity(SettingActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user's detail is requested again on every resume, so the header reflects changes
        // made on other screens. The request uses userId, which initView sets.
        MainPresenterHolder mainPresenter = (MainPresenterHolder) presenter;
        String targetId = userId;
        Log.println(Log.WARN, "BasePresenter", "targetId=" + targetId);
        mainPresenter.addSubscription(mainPresenter.apiService.getAnchorDetail(targetId),
                new AnchorDetailCallback(mainPresenter, mainPresenter.baseView));
    }

    @Override
    public void showUserInfo(AnchorDetailBean.DatasBean bean) {
        logInfo("showData==================");
        Boolean photoHasVerify = bean.getVerifyVO().getPhotoHasVerify();
        // The "checking" label is shown only when the verify record reports true.
        int verifyVis = photoHasVerify ? View.VISIBLE : View.GONE;
        avatarCheckingText.setVisibility(verifyVis);

        String photoUnderReview = bean.getVerifyVO().getPhoto();
        // A non-empty photo in the verify record takes priority for the cover; otherwise the
        // profile photo is used.
        if (!TextUtils.isEmpty(photoUnderReview)) {
            Glide.with(this)
                    .load(photoUnderReview)
                    .into(coverImage);
        }else{
            Glide.with(this)
                    .load(bean.getPhoto())
                    .into(coverImage);
        }

        idText.setText(bean.getId());
        signatureText.setText(bean.getSignature());
        fansCountText.setText(bean.getFans());
        followedCountText.setText(bean.getFavorite());
        moneyText.setText(bean.getMoney());
        // The gender badge text shows the age with the 岁 suffix. The badge background is set from
        // the cached gender in initView.
        genderText.setText(bean.getAge() + "岁");

        // Caches the balance and mobile number in preferences under MY_MONEY and MOBILE for use
        // elsewhere.
        putPrefString("MY_MONEY", bean.getMoney());
        putPrefString("MOBILE", bean.getMobile());

    }

    @Override
    public void showBanners(List<BannerBean.DatasBean> datas) {
        // Clearing and refilling the shared list, then notifying the adapter, keeps the carousel
        // and the click lookup on the same data. An empty input leaves the carousel empty.
        banners.clear();
        banners.addAll(datas);
        bannerAdapter.notifyDataSetChanged();
    }
}
