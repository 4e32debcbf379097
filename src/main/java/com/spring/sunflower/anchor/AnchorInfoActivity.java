/*
 * Shows another user's profile page for the id passed in the TARGET_ID intent extra. initView
 * binds the views, makes the photo banner square, starts four presenter loads and adds a scroll
 * listener that fades the toolbar in. Presenter callbacks fill in the profile, videos and gifts
 * and record the block and follow flags. The "more" popup reads those flags, and handleMoreAction
 * sends follow, block/unblock or report-label requests through the presenter. Outcome callbacks
 * update the flags or show a bottom list of report types that opens ReportActivity.
 */
package com.spring.sunflower.anchor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AnchorGiftReceivedBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.common.ReportActivity;
import com.spring.sunflower.common.VideoPlayActivity;
import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.widget.CustomBubbleAttachPopup;
import com.yansedd.xh.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.common.util.display.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.module.main.anchor.AnchorInfoPresenter;
import app.module.main.anchor.AnchorInfoView;
import app.ui.mvp.anchor.BlackCallback;
import app.ui.mvp.anchor.FollowCallback;
import app.ui.mvp.anchor.AnchorBannerAdapter;
import app.ui.mvp.anchor.LabelCallback;
import app.ui.mvp.anchor.RemoveCallback;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.main.util.StatusBarUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AnchorInfoActivity extends BaseCameraActivity implements AnchorInfoView, View.OnClickListener{
    public Toolbar toolbar; //工具栏
    public TextView titleText; //标题
    public TextView functionText; //更多
    public TextView ageText;
    public TextView nameText;
    public TextView addressText;
    public TextView idText;
    public Banner banner;
    public ImageView bannerPlaceholder;
    public NestedScrollView scrollView;
    public TextView genderText;
    public TextView signText;
    public TextView emotionText;
    public TextView educationText;
    public TextView heightText;
    public TextView houseText;
    public TextView incomeText;
    public FlexboxLayout hobbyLayout;
    public FlexboxLayout giftLayout;
    public FlexboxLayout videoLayout;
    public ImageView giftArrow;
    public ImageView videoArrow;
    public TextView accostText;
    public LinearLayout videoCallLayout;
    public LinearLayout messageLayout;
    public LinearLayout giftSendLayout;
    public ActionBar supportBar;

    /**
     * Read from the intent in initView. Used by every presenter request and by the gift, chat and
     * block/follow actions.
     */
    public String targetId;
    /**
     * Assigned only in showAnchorDetail when the profile has no photos. Otherwise it keeps its
     * earlier value, null at first, and is sent as is to the chat screen.
     */
    public String faceUrl;
    /**
     * Handed to AnchorBannerAdapter at creation. Later updates from showAnchorDetail go through
     * adapter.mDatas.
     */
    public List<AnchorDetailBean.DatasBean.PhotoVOListBean> photos = new ArrayList<>();
    public AnchorBannerAdapter adapter; //轮播图片适配器
    /**
     * Scroll distance clamped to 0..maxScrollY. Scaled to the 0..255 alpha of the toolbar
     * background and title colour.
     */
    public int scrollOffset = 0; //记录toolbar背景色透明度
    //更多事件响应标识
    private static final int REPORT = 2; //举报
    private static final int BLACK = 1; //拉黑
    /**
     * Compared against the position passed to the more-menu popup's onSelect; handleMoreAction
     * switches on these values.
     */
    private static final int FOLLOW = 0; //关注
    private static final int SHARE = 3; //分享
    /**
     * Set by setBlackState on load and by the block/unblock outcome callbacks. Passed to the popup
     * and read to choose between block and unblock.
     */
    public boolean isBlack; //当前用户是否被自己拉黑
    /**
     * Set by setFollowState on load and flipped by onFollowActionDone. Decides whether a follow
     * request sends "0" or "1".
     */
    public boolean isFollowed; //当前用户和用户是否是关注关系
    //举报类型
    public List<String> reportTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_info;
    }

    /**
     * Binds every view before asking the presenter for data, because the presenter callbacks write
     * straight into these fields.
     */
    @Override
    public void initView() {
        targetId = getIntent().getStringExtra("TARGET_ID");
        // Falls back to an empty string when the USERID preference is missing; the value is only
        // used for the block-state load.
        String currentUserId = getPreferenceString("USERID", "");
        //标题栏
        toolbar = findViewById(R.id.toolBar);
        titleText = findViewById(R.id.tv_title);
        functionText = findViewById(R.id.tv_function);
        // The icon font makes the glyph text in this view render as an icon.
        functionText.setTypeface(Typeface.createFromAsset(getAssets(), "font/iconfont.ttf"));
        nameText = findViewById(R.id.tvName);
        ageText = findViewById(R.id.tvAge);
        addressText = findViewById(R.id.tvAddress);
        idText = findViewById(R.id.tvID);
        banner = findViewById(R.id.banner);
        scrollView = findViewById(R.id.nestedScrollView);
        LinearLayout container = findViewById(R.id.ll_container);
        genderText = findViewById(R.id.tvGender);
        signText = findViewById(R.id.tvSign);
        emotionText = findViewById(R.id.tvEmotionState);
        educationText = findViewById(R.id.tvEducation);
        heightText = findViewById(R.id.tvHeight);
        houseText = findViewById(R.id.tvHouse);
        incomeText = findViewById(R.id.tvIncome);
        hobbyLayout = findViewById(R.id.fblHobby);
        giftLayout = findViewById(R.id.fblGift);
        videoLayout = findViewById(R.id.fblVideoShow);
        giftArrow = findViewById(R.id.ivGiftArrow);
        videoArrow = findViewById(R.id.ivVideoArrow);
        accostText = findViewById(R.id.tvAccost);
        videoCallLayout = findViewById(R.id.llVideoCall);
        messageLayout = findViewById(R.id.llMesssageChat);
        giftSendLayout = findViewById(R.id.llGiftSend);
        bannerPlaceholder = findViewById(R.id.bannerPlaceHolder);
        //轮播图初始化
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(this); //屏幕宽度
        params.height = params.width;
        banner.setLayoutParams(params);
        // The adapter starts with the empty photos list; showAnchorDetail fills it once the detail
        // arrives.
        adapter = new AnchorBannerAdapter(this, photos);
        banner.setAdapter(adapter);
        //加载主播信息
        ((AnchorInfoPresenter) presenter).loadAnchorDetail(targetId);
        ((AnchorInfoPresenter) presenter).loadGiftList(targetId, "1");
        ((AnchorInfoPresenter) presenter).loadBlackState(targetId, currentUserId);
        ((AnchorInfoPresenter) presenter).loadFollowState(targetId);
        //绑定事件响应监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){
            int lastScrollY = 0; //上次的滚动位置
            // Scroll distance over which the toolbar goes from transparent to opaque. At density
            // 3, 170dp is 510 px.
            int maxScrollY = ScreenUtils.dp2px(AnchorInfoActivity.this, 170); //卷滚最大距离
            // Masks off the alpha byte so a computed alpha can be ORed into the top 8 bits.
            int primaryColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;
            int whiteColor = ContextCompat.getColor(getApplicationContext(), R.color.white) & 0x00ffffff;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
                // Gated on the previous event's position. After an event stores maxScrollY, the
                // next event is skipped and stores its raw position. Colouring resumes on the
                // event after that if it is back under the limit.
                if (lastScrollY < maxScrollY){
                    // Clamping keeps the alpha at most 255. With maxScrollY 510 and scrollY 255,
                    // alpha is 255*255/510 = 127, so the colour becomes 0x7F000000 | primaryColor.
                    scrollY = Math.min(maxScrollY, scrollY);
                    scrollOffset = scrollY <= maxScrollY ? scrollY : maxScrollY;
                    // The shift binds looser than the arithmetic and the OR loosest, so this is
                    // ((offset*255/max) << 24) | rgb.
                    toolbar.setBackgroundColor(scrollOffset * 255 / maxScrollY << 24 | primaryColor);
                    titleText.setTextColor(scrollOffset * 255 / maxScrollY << 24 | whiteColor);
                }
                // Stored after the update; inside the branch this is the clamped value.
                lastScrollY = scrollY;
            }

        });
        // Starts fully transparent to match scroll position zero before any scroll event arrives.
        toolbar.setBackgroundColor(0);
        titleText.setTextColor(0);
        supportBar = getSupportActionBar();
        if (supportBar != null){
            supportBar.setDisplayHomeAsUpEnabled(true);
            supportBar.setHomeButtonEnabled(true);
        }
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.applyStatusBarPadding(this, toolbar);

        // All these views route to onClick, which switches on the view id.
        videoArrow.setOnClickListener(this);
        giftArrow.setOnClickListener(this);
        functionText.setOnClickListener(this);
        accostText.setOnClickListener(this);
        videoCallLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        giftSendLayout.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new AnchorInfoPresenter(this);
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivGiftArrow: {
                Intent intent = new Intent(this, GiftReceivedActivity.class);
                intent.putExtra("anchor_id", targetId);
                startActivity(intent);
            } break;
            case R.id.tv_function: {
                // Anchors the bubble popup to the "more" text and turns off the dimmed background.
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.atView = functionText;
                popupConfig.hasShadowBg = Boolean.FALSE;
                // The flags are read when the popup is built, so the menu reflects the state at
                // the moment it opens.
                BasePopupView popup = new CustomBubbleAttachPopup(this, isBlack, isFollowed,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                handleMoreAction(AnchorInfoActivity.this, position);
                            }
                        });
                if (!(popup instanceof CenterPopupView) && !(popup instanceof BottomPopupView)
                        && !(popup instanceof AttachPopupView) && !(popup instanceof ImageViewerPopupView)) {
                    boolean isPositionPopup = popup instanceof PositionPopupView;
                }
                // The config is attached before show so the popup uses this anchor and background
                // setting.
                popup.popupInfo = popupConfig;
                popup.show();
            } break;
            case R.id.llMesssageChat: {
                Intent intent = new Intent(this, ChatActivity.class);
                // The conversation id is "c2c_" plus the target id: target 1001 gives "c2c_1001".
                intent.putExtra("conversationID", "c2c_" + targetId);
                intent.putExtra("c2c_user_id", targetId);
                // Takes whatever name is on screen at tap time, so before the detail loads it is
                // the layout's initial text.
                intent.putExtra("c2c_show_name", nameText.getText().toString());
                intent.putExtra("c2c_face_url", faceUrl);
                intent.putExtra("c2c_draft_text", "");
                startActivity(intent);
            } break;
        }
    }

    /**
     * Static; it reaches the presenter and flags through the passed activity. Each branch executes
     * an API call on the presenter with a callback built from the presenter and its view, which
     * reports the result.
     */
    public static void handleMoreAction(AnchorInfoActivity activity, int position){
        switch (position){
            case FOLLOW: {
                AnchorInfoPresenter anchorPresenter = (AnchorInfoPresenter) activity.presenter;
                // Sends the opposite of the current state: isFollowed true sends "0", false sends
                // "1".
                String follow = activity.isFollowed ? "0" : "1";
                anchorPresenter.execute(anchorPresenter.apiService.follow(activity.targetId, follow),
                        new FollowCallback(anchorPresenter, anchorPresenter.mvpView));
            } break;
            case BLACK: {
                AnchorInfoPresenter anchorPresenter = (AnchorInfoPresenter) activity.presenter;
                // Unblocks when already blocked and blocks otherwise, each with its own callback
                // type.
                if (activity.isBlack){
                    anchorPresenter.execute(anchorPresenter.apiService.unblack(activity.targetId),
                            new RemoveCallback(anchorPresenter, anchorPresenter.mvpView));
                }else{
                    anchorPresenter.execute(anchorPresenter.apiService.black(activity.targetId),
                            new BlackCallback(anchorPresenter, anchorPresenter.mvpView));
                }
            } break;
            case REPORT: {
                AnchorInfoPresenter anchorPresenter = (AnchorInfoPresenter) activity.presenter;
                // Fetches the labels of type "accusationType" to build the report choices.
                anchorPresenter.execute(anchorPresenter.apiService.getLabels("accusationType"),
                        new LabelCallback(anchorPresenter, anchorPresenter.mvpView));
            } break;
            case SHARE: {
                // Sharing only shows a toast.
                ToastUtils.showShort("分享");
            } break;
        }
    }

    /**
     * Replaces the banner photos and fills the text fields. It then appends hobby chips and up to
     * four video thumbnails.
     */
    @Override
    public void showAnchorDetail(AnchorDetailBean.DatasBean data){
        List<AnchorDetailBean.DatasBean.PhotoVOListBean> adapterPhotos = data.getPhotoVOList();
        // Replaces the adapter's contents in place and then notifies it, so the banner keeps the
        // same adapter.
        adapter.mDatas.clear();
        adapter.mDatas.addAll(adapterPhotos);
        adapter.notifyDataSetChanged();
        // Without photos the banner is hidden and the profile's single photo is loaded into the
        // placeholder with Glide.
        if (adapterPhotos.size() > 0){
            banner.setVisibility(View.VISIBLE);
            bannerPlaceholder.setVisibility(View.GONE);
        }else{
            banner.setVisibility(View.GONE);
            bannerPlaceholder.setVisibility(View.VISIBLE);
            faceUrl = data.getPhoto();
            Glide.with(this).load(faceUrl).into(bannerPlaceholder);
        }
        ageText.setText(data.getAge() + "岁");
        nameText.setText(data.getNickname());
        titleText.setText(data.getNickname());
        idText.setText("ID号：" + data.getId());

        // Each hobby becomes a Chip appended to hobbyLayout, with 5dp top and right margins so the
        // chips space out when the flexbox wraps.
        for (AnchorDetailBean.DatasBean.HobbiesListBean hobbiesBean : data.getHobbiesList()){
            String hobbyName = hobbiesBean.getName();
            Chip chip = new Chip(this);
            LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            chipParams.setMargins(0, ScreenUtils.dp2px(this, 5), ScreenUtils.dp2px(this, 5), 0);
            chip.setLayoutParams(chipParams);
            chip.setText(hobbyName);
            hobbyLayout.addView(chip);
        }
        addressText.setText(data.getCity());
        heightText.setText(data.getHeight() + "cm");
        // Each of these four fields shows the name of the first entry, or the fixed text 保密 when
        // the list is empty.
        houseText.setText(data.getHousingV().size() > 0 ? data.getHousingV().get(0).getName() : "保密");
        emotionText.setText(data.getMaritalStatusV().size() > 0 ? data.getMaritalStatusV().get(0).getName() : "保密");
        incomeText.setText(data.getIncomeV().size() > 0 ? data.getIncomeV().get(0).getName() : "保密");
        educationText.setText(data.getEducationV().size() > 0 ? data.getEducationV().get(0).getName() : "保密");
        // Only sex "1" gets the male glyph in blue. Any other value, null included, gets the
        // female glyph in red.
        if ("1".equals(data.getSex())){
            genderText.setText(getString(R.string.font_male));
            genderText.setTextColor(Color.BLUE);
        }else{
            genderText.setText(getString(R.string.font_female));
            genderText.setTextColor(Color.RED);
        }
        // Needed so the glyph strings from the resources render with the icon font.
        genderText.setTypeface(Typeface.createFromAsset(getAssets(), "font/iconfont.ttf"));
        signText.setText(data.getSignature());

        //视频列表
        List<AnchorDetailBean.DatasBean.VideoDetailVOListBean> videos = data.getVideoDetailVOList();
        // Shows at most four thumbnails: 6 videos show the first 4, 3 videos show all 3. The arrow
        // appears whenever there is at least one.
        if (videos.size() > 0){
            videoArrow.setVisibility(View.VISIBLE);
            if (videos.size() > 4){
                for (int i = 0; i < 4; i++){
                    AnchorDetailBean.DatasBean.VideoDetailVOListBean videoBean = videos.get(i);
                    View view = createVideoView(videoBean.getVideoFirstPhotoUrl(), videoBean.getVideoPath());
                    videoLayout.addView(view);
                }
            }else{
                for (AnchorDetailBean.DatasBean.VideoDetailVOListBean videoBean : videos){
                    View view = createVideoView(videoBean.getVideoFirstPhotoUrl(), videoBean.getVideoPath());
                    videoLayout.addView(view);
                }
            }
        }else{
            videoArrow.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one tile in a four-column row. Its width is (screen width - 55dp) / 4. At 1080 px and
     * density 3 that is (1080-165)/4 = 228 px, giving a cover 213 px wide and 342 px tall.
     */
    public View createVideoView(String firstPhotoURL, String videoPath){
        View view = LayoutInflater.from(this).inflate(R.layout.layout_video_show, null);
        TextView videoPlayText = view.findViewById(R.id.ivVoicePlay);
        videoPlayText.setTypeface(Typeface.createFromAsset(getAssets(), "font/iconfont.ttf"));
        RoundedImageView videoCover = view.findViewById(R.id.ivVideoCover);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int onePartWidth = (ScreenUtils.getScreenWidth(AnchorInfoActivity.this) - ScreenUtils.dp2px(AnchorInfoActivity.this, 55)) / 4;
        viewParams.width = onePartWidth;
        view.setLayoutParams(viewParams);
        ViewGroup.LayoutParams coverParams = videoCover.getLayoutParams();
        coverParams.width = onePartWidth - ScreenUtils.dipToPx(AnchorInfoActivity.this, 5);
        // The cover is 3:2 tall relative to the tile width, not to the narrower cover width.
        coverParams.height = onePartWidth * 3 / 2;
        videoCover.setLayoutParams(coverParams);
        RequestBuilder request;
        // Without a cover image URL, Glide loads from the video path itself.
        if (TextUtils.isEmpty(firstPhotoURL)){
            request = Glide.with(this).load(videoPath);
        }else{
            request = Glide.with(this).load(firstPhotoURL);
        }
        ((RequestBuilder) request.placeholder(R.drawable.ic_placeholder)).into(videoCover);
        RelativeLayout container = view.findViewById(R.id.rl_container);
        // Tapping the tile opens VideoPlayActivity with this tile's own video path captured by the
        // listener.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnchorInfoActivity.this, VideoPlayActivity.class);
                intent.putExtra("video_url", videoPath);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Mirrors the video section: at most four gift tiles, and the arrow is hidden when the list is
     * empty.
     */
    @Override
    public void showGiftList(List<AnchorGiftReceivedBean.DatasBean> giftList){
        if (giftList.size() > 0){
            giftArrow.setVisibility(View.VISIBLE);
            if (giftList.size() > 4){
                for (int i = 0; i < 4; i++){
                    AnchorGiftReceivedBean.DatasBean giftBean = giftList.get(i);
                    View view = createGiftView(giftBean.getImagePath(), giftBean.getNumber());
                    giftLayout.addView(view);
                }
            }else{
                for (AnchorGiftReceivedBean.DatasBean giftBean : giftList){
                    View view = createGiftView(giftBean.getImagePath(), giftBean.getNumber());
                    giftLayout.addView(view);
                }
            }
        }else{
            giftArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a gift tile as wide as a video tile, with a square image 5dp narrower than the tile.
     * The count is shown after "x ", so 3 becomes "x 3".
     */
    public View createGiftView(String giftImagePath, String number){
        View view = LayoutInflater.from(this).inflate(R.layout.layout_gift_received, null);
        TextView numberText = view.findViewById(R.id.tvGiftNum);
        ImageView giftImage = view.findViewById(R.id.ivGift);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int onePartWidth = (ScreenUtils.getScreenWidth(AnchorInfoActivity.this) - ScreenUtils.dp2px(AnchorInfoActivity.this, 55)) / 4;
        viewParams.width = onePartWidth;
        view.setLayoutParams(viewParams);
        ViewGroup.LayoutParams coverParams = giftImage.getLayoutParams();
        coverParams.width = onePartWidth - ScreenUtils.dipToPx(AnchorInfoActivity.this, 5);
        coverParams.height = onePartWidth - ScreenUtils.dipToPx(AnchorInfoActivity.this, 5);
        giftImage.setLayoutParams(coverParams);
        Glide.with(this).load(giftImagePath).into(giftImage);
        numberText.setText("x " + number);

        return view;
    }

    /**
     * Called by the presenter with the block state loaded at start.
     */
    @Override
    public void setBlackState(boolean black){
        isBlack = black;
    }
    @Override
    public void setFollowState(boolean follow){
        isFollowed = follow;
    }

    /**
     * The block outcomes set the flag to a fixed value instead of toggling it. A failure restores
     * the state the request started from, since blocking is only sent when not blocked.
     */
    @Override
    public void onBlackSuccess(){
        isBlack = true;
        ToastUtils.showShort("已拉黑");
    }
    @Override
    public void onBlackFailed(){
        isBlack = false;
        ToastUtils.showShort("拉黑失败");
    }
    @Override
    public void onUnblackSuccess(){
        isBlack = false;
        ToastUtils.showShort("已解除");
    }
    @Override
    public void onUnblackFailed(){
        isBlack = true;
        ToastUtils.showShort("解除失败");
    }
    @Override
    public void showError(){

    }

    /**
     * Flips the flag instead of setting it, so it stays in step only if called once per completed
     * request; the toast reads the new value.
     */
    @Override
    public void onFollowActionDone(){
        isFollowed = !isFollowed;
        ToastUtils.showShort(isFollowed ? "已关注" : "已取消");
    }

    /**
     * Turns the label beans into names and shows them in a bottom list. The chosen label's text is
     * passed to ReportActivity as report_type.
     */
    @Override
    public void showReportTypes(List<LabelBean.DatasBean> types){
        reportTypes.clear();
        for (LabelBean.DatasBean labelBean : types){
            String typeName = labelBean.getName();
            reportTypes.add(typeName);
        }
        // The string array keeps the same order as the labels, so a position in the list matches
        // the label at that index.
        String[] reportTypeStrings = reportTypes.toArray(new String[reportTypes.size()]);
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.hasShadowBg = Boolean.TRUE;
        OnSelectListener selectListener = new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                Intent intent = new Intent(AnchorInfoActivity.this, ReportActivity.class);
                intent.putExtra("report_type", text);
                startActivity(intent);
            }
        };
        BottomListPopupView popup = new BottomListPopupView(this, 0, 0);
        popup.setStringData(null, reportTypeStrings, null);
        // -1 leaves no item checked when the list opens.
        popup.setCheckedPosition(-1);
        popup.setOnSelectListener(selectListener);
        popup.popupInfo = popupConfig;
        popup.show();
    }

    @Override
    public void onApplySuccess(){}

    @Override
    public void onApplyFailed(){}

}
