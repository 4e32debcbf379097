/*
 * Profile editing screen. When the view is set up it requests the user's detail, upload
 * credentials and status through the presenter, then fills every field from the detail that comes
 * back in showUserDetail. Each field changes in one of two ways: a popup picker posts the change
 * at once, or a sub-screen returns its result through onActivityResult under a fixed request code.
 * The education, occupation, marital status, housing and income lists are fetched on first tap and
 * cached as paired bean and name lists, which showLabelList and showOptionPicker turn into the
 * same bottom dialog. The avatar is picked, uploaded with the OssUploader built in showStsCert,
 * and its URL posted as a profile update. Voice signature playback is tracked by voicePlaying,
 * playSeconds and progressTimer, and paths that leave the screen stop it first.
 */
package com.spring.sunflower.userinfo;

import com.luck.picture.lib.config.PictureConfig;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.CityJsonBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;
import com.spring.sunflower.bean.VideoListBean;
import com.spring.sunflower.widget.UserInfoBirthdayDialog;
import com.spring.sunflower.widget.UserInfoBottomDialog;
import com.spring.sunflower.widget.UserInfoLocationDialog;
import com.yansedd.xh.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.mvp.core.module.UploadCallback;
import core.app.main.contract.UserInfoEditView;
import core.app.main.listener.OnOptionSelectListener;
import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import app.torvera.home.trypaneid.RetrofitClient;
import app.module.home.presenter.UserLabelObserver;
import core.app.main.userinfo.LabelSelectCallback;
import core.app.main.userinfo.PhotoAdapter;
import app.module.home.presenter.UserInfoStsCertObserver;
import core.app.main.userinfo.UserDetailObserver;
import core.app.main.userinfo.UserInfoEditPresenter;
import core.app.main.userinfo.UserStatusObserver;
import app.module.home.presenter.UserInfoUpdateObserver;
import core.app.main.userinfo.VideoAdapter;
import core.app.main.userinfo.VoiceProgressTask;
import core.common.util.tools.DateUtils;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.PopupInfo;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import app.module.home.utils.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.content.ContextCompat;

/**
 * Acts both as the UserInfoEditView the presenter reports back to and as the single click listener
 * for all bound views, dispatching on view id in onClick.
 */
public class UserInfoEditActivity extends BaseCameraActivity implements UserInfoEditView, View.OnClickListener {
    public RelativeLayout avatarLayout;
    public TextView avatarCheckingText;
    public RoundedImageView avatarView;
    public TextView authStatusText;
    public TextView voiceRecordText;
    public TextView pictureAction;
    public TextView videoAction;
    public TextView nicknameText;
    public TextView genderText;
    public TextView ageText;
    public TextView constellationText;
    public TextView heightText;
    public TextView weightText;
    public TextView locationText;
    public TextView selfIntroText;
    public TextView educationText;
    public TextView jobText;
    public TextView emotionText;
    public TextView incomeText;
    public TextView labelText;
    public TextView houseText;
    public ImageView voiceArrow;
    public ImageView videoArrow;
    public ImageView pictureArrow;
    public RecyclerView videoRecycler;
    public RecyclerView pictureRecycler;
    public ProgressBar voiceProgress;
    public ImageView voicePlayButton;
    public TextView voiceSecondsText;
    public FlexboxLayout hobbyLabelLayout;

    /**
     * Latest voice signature returned by the recording screen; once set, the play button uses it
     * instead of voiceUrl.
     */
    public UserInfoUpdateBean.DatasBean voiceSignatureBean; // 语音签名
    /**
     * URL played when no new recording is held; showUserDetail sets it from the clip awaiting
     * review or from the approved signature.
     */
    public String voiceUrl;
    public String voiceDuration;

    /**
     * Filled in initView with 50 heights from 150cm to 199cm, so every entry starts with exactly
     * three digits, which the height picker relies on.
     */
    public List<String> heightOptions = new ArrayList<>();
    /**
     * Filled with 60 weights from 40kg to 99kg, so every entry starts with exactly two digits.
     */
    public List<String> weightOptions = new ArrayList<>();
    /**
     * Parsed from the assets file city.json; stays empty if reading or parsing fails before any
     * entry is added.
     */
    public ArrayList<CityJsonBean> cityBeans;
    /**
     * Parallel with districtsByCity: entry i of districtsByCity holds the nested cityList names of
     * entry i here, which is the pairing the location dialog receives.
     */
    public List<String> cityNames = new ArrayList<>();
    public List<List<String>> districtsByCity = new ArrayList<>();

    //婚姻状况
    public List<LabelBean.DatasBean> maritalStatusList;
    /**
     * Each bean list above stays null until showLabelList assigns it, and that null is what makes
     * showOptionPicker fetch on first tap; the matching names list keeps the same order, so a
     * picker index selects the bean at that index.
     */
    public List<String> maritalStatusNames = new ArrayList<>();

    //行业
    public List<LabelBean.DatasBean> occupationList;
    public List<String> occupationNames = new ArrayList<>();

    //学历
    public List<LabelBean.DatasBean> educationList;
    public List<String> educationNames = new ArrayList<>();

    //住房
    public List<LabelBean.DatasBean> housingList;
    public List<String> housingNames = new ArrayList<>();

    //收入
    public List<LabelBean.DatasBean> incomeList;
    public List<String> incomeNames = new ArrayList<>();

    //爱好标签
    public List<AnchorDetailBean.DatasBean.HobbiesListBean> hobbiesList;

    /**
     * The adapters wrap photoList and videoList; showUserDetail and the wall results replace their
     * contents.
     */
    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Type key of the last picker choice, read by clearItems to know which field to restore; empty
     * until a choice is made.
     */
    public String selectedLabelKey = "";
    /**
     * Temporary upload credentials from showStsCert; they stay empty strings until that callback
     * runs, and are passed as extras to the photo, video and voice screens.
     */
    public String accessKeyId = "";
    public String accessKeySecret = "";
    public String securityToken = "";
    /**
     * Null until showStsCert runs; while it is null an avatar upload is refused with a failure
     * toast.
     */
    public OssUploader ossUploader;
    public List<AnchorDetailBean.DatasBean.PhotoVOListBean> photoList = new ArrayList<>();
    public List<AnchorDetailBean.DatasBean.VideoDetailVOListBean> videoList = new ArrayList<>();
    /**
     * Detail from the last showUserDetail, used by clearItems to put back a field's previous
     * value.
     */
    public AnchorDetailBean.DatasBean userDetail;
    /**
     * Tag margin and padding in pixels, converted from 10dp and 3dp in showUserDetail and reused
     * when tags are rebuilt from the hobby screen result.
     */
    public int tagMarginStart;
    public int tagPaddingVertical;
    /**
     * Read from the stored USERID value with an empty default, then used as the target of the
     * detail request.
     */
    public String userId;

    /**
     * Contract for the result callback registered in the constructor.
     */
    public StartActivityForResult pickerContract = new StartActivityForResult();
    /**
     * Holds the last label converted while hobby tags are rebuilt from the hobby screen result.
     */
    public LabelBean.DatasBean selectedLabel;
    public MediaManager mediaManager;
    /**
     * True while a voice clip plays; it guards pause, stop and the choice between pausing and
     * playing in the play button.
     */
    public boolean voicePlaying = false;
    /**
     * Playback seconds counted so far; zero means the next play starts the progress bar from
     * empty, and a nonzero value keeps the bar after a pause.
     */
    public int playSeconds;
    /**
     * Drives VoiceProgressTask once per second; a new Timer is made on each play, and cancel calls
     * stop the most recent one.
     */
    public Timer progressTimer;

    /**
     * Registers a result callback during construction, which is allowed because registration must
     * happen before the activity reaches STARTED; a returned userNickname extra is written to the
     * nickname field, and a result without data is ignored.
     */
    public UserInfoEditActivity() {
        super();
        registerForActivityResult(pickerContract, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Intent data = ((ActivityResult) result).getData();
                if (data != null) {
                    String userNickname = data.getStringExtra("userNickname");
                    nicknameText.setText(userNickname);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    /**
     * Binds views and listeners, fires the three startup requests and builds local option data;
     * the answers arrive later through showUserDetail, showStsCert and onStatusLoaded, so nothing
     * here can read userDetail or hobbiesList.
     */
    @Override
    public void initView() {
        titleView.setText("个人资料");
        avatarLayout = (RelativeLayout) findViewById(R.id.rlAvatar);
        avatarCheckingText = (TextView) findViewById(R.id.tvAvatarChecking);
        avatarView = findViewById(R.id.ivAvatar);
        authStatusText = findViewById(R.id.tvAuthStatus);
        voiceRecordText = findViewById(R.id.tvVoiceRecordAction);
        pictureAction = findViewById(R.id.tvPictureAction);
        videoAction = (TextView) findViewById(R.id.tvVideoAction);
        nicknameText = findViewById(R.id.tvNickname);
        genderText = findViewById(R.id.tvGender);
        ageText = findViewById(R.id.tvAge);
        constellationText = findViewById(R.id.tvConstellation);
        heightText = findViewById(R.id.tvHeight);
        weightText = findViewById(R.id.tvWeight);
        locationText = findViewById(R.id.tvLocation);
        selfIntroText = findViewById(R.id.tvSelfIntro);
        educationText = findViewById(R.id.tvEducation);
        jobText = findViewById(R.id.tvJob);
        emotionText = findViewById(R.id.tvEmotion);
        incomeText = findViewById(R.id.tvIncome);
        labelText = findViewById(R.id.tvLabel);
        houseText = findViewById(R.id.tvHouse);
        voiceArrow = findViewById(R.id.ivArrowVoice);
        videoArrow = findViewById(R.id.ivArrowVideo);
        pictureArrow = findViewById(R.id.ivArrowPicture);
        videoRecycler = findViewById(R.id.rvVideo);
        pictureRecycler = findViewById(R.id.rvPicture);
        voiceProgress = findViewById(R.id.pbVoice);
        voicePlayButton = findViewById(R.id.ivVoicePlay);
        voiceSecondsText = findViewById(R.id.tvVoiceSeconds);
        hobbyLabelLayout = findViewById(R.id.fblHobbyLabel);
        // All bound views share this activity as listener; onClick dispatches on id, and views
        // with no matching case reach default and do nothing.
        avatarView.setOnClickListener(this);
        voiceRecordText.setOnClickListener(this);
        pictureAction.setOnClickListener(this);
        videoAction.setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        genderText.setOnClickListener(this);
        ageText.setOnClickListener(this);
        heightText.setOnClickListener(this);
        weightText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        selfIntroText.setOnClickListener(this);
        educationText.setOnClickListener(this);
        jobText.setOnClickListener(this);
        emotionText.setOnClickListener(this);
        incomeText.setOnClickListener(this);
        labelText.setOnClickListener(this);
        houseText.setOnClickListener(this);
        voiceArrow.setOnClickListener(this);
        videoArrow.setOnClickListener(this);
        pictureArrow.setOnClickListener(this);
        videoRecycler.setOnClickListener(this);
        pictureRecycler.setOnClickListener(this);
        voiceProgress.setOnClickListener(this);
        voicePlayButton.setOnClickListener(this);
        authStatusText.setOnClickListener(this::onClick);
        avatarLayout.setOnClickListener(this::onClick);
        mediaManager = MediaManager.getInstance();

        // The presenter comes from createPresenter, which returns a UserInfoEditPresenter, so the
        // casts below hold.
        userId = getStringValue("USERID", "");
        UserInfoEditPresenter detailPresenter = (UserInfoEditPresenter) presenter;
        Log.println(Log.WARN, "BasePresenter", "targetId=" + userId);
        // The detail, credential and status requests are subscribed independently, so their
        // callbacks carry no ordering between them; this is why the avatar path checks ossUploader
        // instead of assuming credentials exist.
        detailPresenter.addSubscription(detailPresenter.apiService.getUserDetail(userId),
                new UserDetailObserver(detailPresenter, detailPresenter.baseView));
        UserInfoEditPresenter stsPresenter = (UserInfoEditPresenter) presenter;
        stsPresenter.addSubscription(RetrofitClient.getInstance().getApiService().getStsCert(),
                new UserInfoStsCertObserver(stsPresenter, stsPresenter.baseView));
        UserInfoEditPresenter statusPresenter = (UserInfoEditPresenter) presenter;
        statusPresenter.addSubscription(statusPresenter.apiService.getUserStatus(),
                new UserStatusObserver(statusPresenter, statusPresenter.baseView));
        // i = 0 gives 150cm and i = 49 gives 199cm.
        for (int i = 0; i < 50; i++) {
            heightOptions.add((150 + i) + "cm");
        }
        // i = 0 gives 40kg and i = 59 gives 99kg.
        for (int i = 0; i < 60; i++) {
            weightOptions.add((40 + i) + "kg");
        }

        // Joins the asset lines without separators; on IOException the builder keeps whatever was
        // read, and the parse below then works on that partial text.
        StringBuilder stringBuilder = new StringBuilder();

        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    getAssets().open("city.json")));

            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonData = stringBuilder.toString();//获取assets目录下的json文件数据
        ArrayList<CityJsonBean> data = new ArrayList<>();
        try {
            // Each array element is turned back into JSON text and mapped to a CityJsonBean with
            // Gson; any exception ends parsing and keeps the entries added so far.
            JSONArray jsonArray = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (byte i = 0; i < jsonArray.length(); i++) {
                CityJsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), CityJsonBean.class);
                data.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cityBeans = data;
        // Builds the two parallel lists; an entry named A with cityList [B, C] adds A to cityNames
        // and [B, C] to districtsByCity at the same index.
        for (int i = 0; i < cityBeans.size(); i++) {
            String name = cityBeans.get(i).getName();
            cityNames.add(name);
            List<CityJsonBean.CityBean> cityList = cityBeans.get(i).getCityList();
            ArrayList<String> districtNames = new ArrayList<>();
            for (int j = 0; j < cityList.size(); j++) {
                districtNames.add(cityList.get(j).getName());
            }
            districtsByCity.add(districtNames);
        }

        // Photos and videos both show in four-column grids.
        GridLayoutManager photoGridLayoutManager = new GridLayoutManager(UserInfoEditActivity.this, 4);
        pictureRecycler.setLayoutManager(photoGridLayoutManager);
        photoAdapter = new PhotoAdapter(R.layout.adapter_item_photo_list, photoList);
        pictureRecycler.setAdapter(photoAdapter);

        GridLayoutManager videoGridLayoutManager = new GridLayoutManager(UserInfoEditActivity.this, 4);
        videoRecycler.setLayoutManager(videoGridLayoutManager);
        videoAdapter = new VideoAdapter(R.layout.adapter_item_video_list, videoList);
        videoRecycler.setAdapter(videoAdapter);

        // Tapping any photo or video item, the add placeholder included, opens the whole wall
        // screen instead of acting on that one item.
        photoAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                openPhotoWall();
            }
        };

        videoAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                openVideoWall();
            }
        };

    }

    /**
     * Dispatches results by request code, and each code must match the one used when the screen
     * was started: 10001 nickname, 10002 signature, 10003 hobby labels, 10004 photo wall, 10005
     * video wall, 10006 voice signature, and the picker's CHOOSE_REQUEST for the avatar. Results
     * other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    if (data != null) {
                        String userNickname = data.getStringExtra("userNickname");
                        nicknameText.setText(userNickname);
                    }
                    break;
                case 10002:
                    if (data != null) {
                        String userSign = data.getStringExtra("userSignature");
                        selfIntroText.setText(userSign);
                    }
                    break;
                case 10003:
                    if (data != null) {
                        // The hobby screen returns the full chosen set, so the tag views and
                        // hobbiesList are cleared and rebuilt; hobbiesList must already have been
                        // assigned by showUserDetail.
                        List<LabelBean.DatasBean> labelBeansList = (List<LabelBean.DatasBean>) data.getSerializableExtra("hobbyLabel");
                        hobbyLabelLayout.removeAllViews();
                        hobbiesList.clear();
                        for (int i = 0; i < labelBeansList.size(); i++) {
                            // Uses the same tag styling as showUserDetail, so tags look the same
                            // whether loaded or edited.
                            TextView labelTextView = new TextView(UserInfoEditActivity.this);
                            labelTextView.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.white));
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(tagMarginStart, 0, 0, 0);
                            labelTextView.setLayoutParams(layoutParams);
                            labelTextView.setPadding(tagMarginStart, tagPaddingVertical, tagMarginStart, tagPaddingVertical);
                            // mutate gives this view its own copy of the drawable, so tinting it
                            // with the label's hex color, for example ff6600 parsed as #ff6600,
                            // does not recolor other views that use the same resource.
                            labelTextView.setBackground(getDrawable(R.drawable.ic_btn_bg_click_disable));
                            ((GradientDrawable) labelTextView.getBackground().mutate()).setColor(Color.parseColor("#" + labelBeansList.get(i).getColor()));
                            labelTextView.setText(labelBeansList.get(i).getName());
                            labelTextView.setTextSize(12);
                            labelTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openHobbyLabel();
                                }
                            });
                            hobbyLabelLayout.addView(labelTextView);
                            // Converts the label into the detail's hobby bean shape so hobbiesList
                            // can be handed back to the hobby screen next time.
                            AnchorDetailBean.DatasBean.HobbiesListBean hobbiesListBean = new AnchorDetailBean.DatasBean.HobbiesListBean();
                            selectedLabel = labelBeansList.get(i);
                            hobbiesListBean.setColor(selectedLabel.getColor());
                            hobbiesListBean.setId(selectedLabel.getId());
                            hobbiesListBean.setName(selectedLabel.getName());
                            hobbiesListBean.setType(selectedLabel.getType());
                            hobbiesListBean.setOrderId(selectedLabel.getOrderId());

                            hobbiesList.add(hobbiesListBean);
                        }
                    }
                    break;
                case 10004:
                    if (data == null) {
                        return;
                    }
                    // Copies each returned photo into the bean type the adapter holds; the
                    // placeholder flag is copied too, so an add tile from the wall stays an add
                    // tile.
                    List<AnchorDetailBean.DatasBean.PhotoVOListBean> photoBeanList = new ArrayList<>();
                    List<PhotoListBean.DatasBean> cache = (List<PhotoListBean.DatasBean>) data.getSerializableExtra("userPhotoList");
                    for (int i = 0; i < cache.size(); i++) {
                        AnchorDetailBean.DatasBean.PhotoVOListBean photoVOListBean = new AnchorDetailBean.DatasBean.PhotoVOListBean();
                        photoVOListBean.setCreateTime(cache.get(i).getCreateTime());
                        photoVOListBean.setHeight(cache.get(i).getHeight());
                        photoVOListBean.setId(cache.get(i).getId());
                        photoVOListBean.setIsVerify(cache.get(i).getIsVerify());
                        photoVOListBean.setMemberId(cache.get(i).getMemberId());
                        photoVOListBean.setPhotoPath(cache.get(i).getPhotoPath());
                        photoVOListBean.setWidth(cache.get(i).getWidth());
                        photoVOListBean.setPlaceHolder(cache.get(i).isPlaceHolder());

                        photoBeanList.add(photoVOListBean);
                    }
                    photoAdapter.updateData(photoBeanList);
                    break;
                case 10005:
                    if (data == null) {
                        return;
                    }
                    // Same conversion for videos into the type the video adapter holds.
                    List<AnchorDetailBean.DatasBean.VideoDetailVOListBean> videoBeanList = new ArrayList<>();
                    List<VideoListBean.DatasBean> cacheVideo = (List<VideoListBean.DatasBean>) data.getSerializableExtra("userVideoList");
                    for (int i = 0; i < cacheVideo.size(); i++) {
                        AnchorDetailBean.DatasBean.VideoDetailVOListBean videoDetailVOListBean = new AnchorDetailBean.DatasBean.VideoDetailVOListBean();

                        videoDetailVOListBean.setId(cacheVideo.get(i).getId());
                        videoDetailVOListBean.setIsVerify(cacheVideo.get(i).getIsVerify());
                        videoDetailVOListBean.setMemberId(cacheVideo.get(i).getMemberId());
                        videoDetailVOListBean.setPlaceHolder(cacheVideo.get(i).isPlaceHolder());
                        videoDetailVOListBean.setBrowseTotal(cacheVideo.get(i).getBrowseTotal());
                        videoDetailVOListBean.setCity(cacheVideo.get(i).getCity());
                        videoDetailVOListBean.setCommentTotal(cacheVideo.get(i).getCommentTotal());
                        videoDetailVOListBean.setLikeTotal(cacheVideo.get(i).getLikeTotal());
                        videoDetailVOListBean.setDescribe(cacheVideo.get(i).getDescribe());
                        videoDetailVOListBean.setIsVerify(cacheVideo.get(i).getIsVerify());
                        videoDetailVOListBean.setVideoFirstPhotoUrl(cacheVideo.get(i).getVideoFirstPhotoUrl());
                        videoDetailVOListBean.setVideoPath(cacheVideo.get(i).getVideoPath());

                        videoBeanList.add(videoDetailVOListBean);
                    }
                    videoAdapter.updateData(videoBeanList);
                    break;
                case PictureConfig.CHOOSE_REQUEST: // 相册照片、视频选择返回
                    if (data != null) {
                        // The loading dialog is dismissed in this method only on upload error or
                        // when no uploader exists.
                        showCommitLoadingDialog();
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        // Only the first selected item is used.
                        final LocalMedia media = result.get(0);
                        String path = media.getPath();
                        int width = media.getCropImageWidth();
                        int height = media.getCropImageHeight();
                        int w = media.getWidth();
                        int h = media.getHeight();
                        // From API 29 the picker path is treated as a content URI and converted to
                        // a file path; a cropped file, when present, replaces either path.
                        if (Build.VERSION.SDK_INT >= 29) { // android 10
                            path = DeviceUtils.getPathFromUri(this, Uri.parse(path));
                        }
                        if (media.isCut()) {
                            path = media.getCutPath();
                        }
                        // Upload needs the uploader built in showStsCert; without it the dialog
                        // closes with a failure toast.
                        if (ossUploader != null) {
                            ossUploader.upload(path, new UploadCallback() {
                                @Override
                                public void onResult(Object obj, String url) {
                                    // The uploaded URL is posted as the photo field, and the
                                    // observer is given true, unlike the plain updateUserInfo
                                    // calls used by the pickers.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("photo", url);
                                    UserInfoEditPresenter updatePresenter = (UserInfoEditPresenter) presenter;
                                    updatePresenter.addSubscription(updatePresenter.apiService.updateUserInfo(map),
                                            new UserInfoUpdateObserver(updatePresenter, updatePresenter.baseView, true));
                                }

                                @Override
                                public void onError(String error) {
                                    dismissCommitLoadingDialog();
                                    ToastUtils.showShort(error);
                                }

                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    // Logs the uploaded fraction; 512 of 2048 bytes gives
                                    // progress=0.25, and the 1.0 factor avoids integer division,
                                    // which would give 0.
                                    String progress = "progress=" + currentSize * 1.0 / totalSize;
                                    printLog(progress);
                                }
                            });
                        } else {
                            dismissCommitLoadingDialog();
                            ToastUtils.showShort("更新失败:(");
                        }
                    }
                    break;
                case 10006:
                    if (data != null) {
                        // Stores the new recording, which the play button then uses instead of
                        // voiceUrl; a progress of 100 shows a full bar for an existing clip, and
                        // the duration gets a '' suffix, so 8 becomes 8''.
                        voiceSignatureBean = (UserInfoUpdateBean.DatasBean) data.getSerializableExtra("userVoiceSign");
                        voicePlayButton.setColorFilter(ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
                        voiceProgress.setProgress(100);
                        voiceDuration = voiceSignatureBean.getVoiceSignatureDuration();
                        voiceSecondsText.setText(voiceDuration + "''");
                        voiceSecondsText.setVisibility(View.VISIBLE);
                        boolean voiceSignatureHasVerify = voiceSignatureBean.getVoiceSignatureHasVerify();
                        // A recording awaiting review shows the under-review text in red; onClick
                        // compares against that exact text to block re-recording.
                        voiceRecordText.setText(voiceSignatureHasVerify ? "审核中" : "重新录制");
                        voiceRecordText.setTextColor(voiceSignatureHasVerify ? ContextCompat.getColor(UserInfoEditActivity.this, R.color.red_1) : ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
                    }
            }
        }
    }

    /**
     * Single handler keyed on view id; the avatar and voice cases stop playback directly, and the
     * photo, video and hobby screens stop it through their open helpers.
     */
    @Override
    public void onClick(View v) {
        // Reused across the popup cases; each popup gets a fresh PopupInfo before it is shown.
        PopupInfo callback;
        BasePopupView popup;
        switch (v.getId()) {
            case R.id.tvAuthStatus:
                startActivityByClass(AuthRealActivity.class);
                break;
            case R.id.rlAvatar:
            case R.id.ivAvatar:
                // While the avatar is under review the checking label is visible, and picking a
                // new avatar is refused.
                if (avatarCheckingText.isShown()) {
                    ToastUtils.showShort("审核中*^_^*");
                    return;
                }
                if (voicePlaying) {
                    stopVoicePlayback();
                }
                // Opens the media picker; its result returns through onActivityResult as
                // CHOOSE_REQUEST.
                openPictureSelector(this, true);
                break;
            case R.id.tvVoiceRecordAction:
            case R.id.ivArrowVoice:
                // The player is paused, not stopped, so the state is reset by hand here: flag off,
                // play icon back, timer cancelled.
                if (voicePlaying) {
                    if (mediaManager.player != null) {
                        mediaManager.player.pause();
                    }
                    voicePlaying = false;
                    voicePlayButton.setImageResource(R.drawable.ic_icon_play);
                    progressTimer.cancel();
                }
                // Blocks recording while the button shows the under-review text set by
                // showUserDetail or by the 10006 result.
                String voiceAction = this.voiceRecordText.getText().toString();
                if (voiceAction.equals("审核中")) {
                    ToastUtils.showShort("审核中*^_^*");
                    return;
                }
                if (voicePlaying) {
                    stopVoicePlayback();
                }
                Intent voiceSign = new Intent(UserInfoEditActivity.this, VoiceSignActivity.class);
                // The recording screen receives the upload credentials, which are empty strings if
                // showStsCert has not run yet.
                voiceSign.putExtra("ali_key_id", accessKeyId);
                voiceSign.putExtra("ali_key_secret", accessKeySecret);
                voiceSign.putExtra("ali_security_token", securityToken);
                startActivityForResult(voiceSign, 10006);
                break;
            case R.id.tvPictureAction:
            case R.id.ivArrowPicture:
                openPhotoWall();
                break;
            case R.id.tvVideoAction:
            case R.id.ivArrowVideo:
                openVideoWall();
                break;
            case R.id.tvNickname:
                Intent nicknameEditIntent = new Intent(UserInfoEditActivity.this, NicknameEditActivity.class);
                nicknameEditIntent.putExtra("userNickname", nicknameText.getText().toString());
                startActivityForResult(nicknameEditIntent, 10001);
                break;
            case R.id.tvAge:
                // The birthday dialog returns the date and its constellation together, and both
                // are shown and posted in one update.
                UserInfoBirthdayDialog birthdayDialog = new UserInfoBirthdayDialog(this, new OnOptionSelectListener() {
                    @Override
                    public void onSelected(String option, String optionSelected) {
                        ageText.setText(option);
                        constellationText.setVisibility(View.VISIBLE);
                        constellationText.setText(optionSelected);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("birthday", option);
                        params.put("constellation", optionSelected);
                        ((UserInfoEditPresenter) presenter).updateUserInfo(params);
                    }
                });
                callback = new PopupInfo();
                // The birthday popup is destroyed on dismiss; the other pickers use the defaults
                // of a new PopupInfo.
                callback.isDestroyOnDismiss = Boolean.TRUE;
                birthdayDialog.popupInfo = callback;
                birthdayDialog.show();
                break;
            case R.id.tvHeight:
                UserInfoBottomDialog heightDialog = new UserInfoBottomDialog(this, heightOptions, new OnOptionSelectListener() {
                    @Override
                    public void onSelected(String oldData, String newData) {
                        heightText.setText(newData);
                        HashMap<String, String> requestUpdateBody = new HashMap<>();
                        // Sends only the number, so 172cm becomes 172; this works because every
                        // height option has three leading digits.
                        requestUpdateBody.put("height", newData.substring(0, 3));
                        ((UserInfoEditPresenter) presenter).updateUserInfo(requestUpdateBody);
                    }
                });
                callback = new PopupInfo();
                popup = heightDialog;
                popup.popupInfo = callback;
                popup.show();
                break;
            case R.id.tvWeight:
                UserInfoBottomDialog weightDialog = new UserInfoBottomDialog(this, weightOptions, new OnOptionSelectListener() {
                    @Override
                    public void onSelected(String oldData, String newData) {
                        weightText.setText(newData);
                        HashMap<String, String> requestUpdateBody = new HashMap<>();
                        // 65kg becomes 65; every weight option has two leading digits.
                        requestUpdateBody.put("weight", newData.substring(0, 2));
                        ((UserInfoEditPresenter) presenter).updateUserInfo(requestUpdateBody);
                    }
                });
                callback = new PopupInfo();
                popup = weightDialog;
                popup.popupInfo = callback;
                popup.show();
                break;
            case R.id.tvLocation:
                UserInfoLocationDialog locationDialog = new UserInfoLocationDialog(this, cityNames, districtsByCity, new OnOptionSelectListener() {
                    @Override
                    public void onSelected(String oldData, String newData) {
                        // The two levels arrive as oldData (top level) and newData (nested name);
                        // they are shown joined by a space and posted as separate fields.
                        locationText.setText(oldData + " " + newData);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("nativeProvince", oldData);
                        params.put("nativeCity", newData);
                        ((UserInfoEditPresenter) presenter).updateUserInfo(params);
                    }
                });
                callback = new PopupInfo();
                popup = locationDialog;
                popup.popupInfo = callback;
                popup.show();
                break;
            case R.id.tvSelfIntro:
                Intent signatureEditIntent = new Intent(UserInfoEditActivity.this, SelfSignatureEditActivity.class);
                signatureEditIntent.putExtra("userSignature", selfIntroText.getText().toString());
                startActivityForResult(signatureEditIntent, 10002);
                break;
            case R.id.tvEducation:
                // These pickers go through showOptionPicker, which fetches the list on first use
                // and opens the dialog straight away after that.
                showOptionPicker(educationList, educationNames, "education");
                break;
            case R.id.tvJob:
                showOptionPicker(occupationList, occupationNames, "occupation");
                break;
            case R.id.tvEmotion:
                showOptionPicker(maritalStatusList, maritalStatusNames, "maritalStatus");
                break;
            case R.id.tvIncome:
                showOptionPicker(incomeList, incomeNames, "income");
                break;
            case R.id.tvLabel:
                openHobbyLabel();
                break;
            case R.id.tvHouse:
                showOptionPicker(housingList, housingNames, "housing");
                break;
            // Toggles playback. Pausing keeps playSeconds, so the progress bar is not cleared on
            // the next play. Playing uses the new recording if one is held, else voiceUrl, and
            // does nothing when neither is set.
            case R.id.ivVoicePlay:
                if (voicePlaying) {
                    if (mediaManager.player != null) {
                        mediaManager.player.pause();
                    }
                    voicePlaying = false;
                    voicePlayButton.setImageResource(R.drawable.ic_icon_play);
                    progressTimer.cancel();
                } else {
                    String uri;
                    if (voiceSignatureBean != null) {
                        uri = voiceSignatureBean.getVoiceSignatureUrl();
                    } else if (!TextUtils.isEmpty(voiceUrl)){
                        uri = voiceUrl;
                    } else {
                        return;
                    }

                    playVoiceSign(uri);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every cast of presenter in this class relies on this returning a UserInfoEditPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return new UserInfoEditPresenter(this);
    }

    @Override
    public void onStatusLoaded(boolean enabled) {

    }

    @Override
    public void showStsCert(STSCertBean.DatasBean stsBean) {
        // Stores the temporary credentials and builds the uploader from them; until this runs,
        // avatar uploads fail fast and sub-screens get empty credentials.
        accessKeyId = stsBean.getAccessKeyId();
        accessKeySecret = stsBean.getAccessKeySecret();
        securityToken = stsBean.getSecurityToken();
        ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
    }

    //获取用户详情
    @Override
    public void showUserDetail(AnchorDetailBean.DatasBean userDetailBean) {
        // Kept so clearItems can restore fields later.
        userDetail = userDetailBean;
        AnchorDetailBean.DatasBean.VerifyVOBean verifyVOBean = userDetailBean.getVerifyVO();
        String authenticstate = userDetailBean.getAuthenticate();
        // mutate isolates the badge background, so setting its color to 0, which is fully
        // transparent, affects only this view.
        GradientDrawable drawable = (GradientDrawable) authStatusText.getBackground().mutate();
        if ("1".equals(authenticstate)) {
            authStatusText.setText("认证成功");
            drawable.setColor(0);
        }
        // verifyVO holds content awaiting review: its photo, when present, is shown instead of the
        // approved one, and its flag shows or hides the checking label.
        Boolean avatarNeedCheck = verifyVOBean.getPhotoHasVerify();
        avatarCheckingText.setVisibility(avatarNeedCheck ? View.VISIBLE : View.GONE);
        Glide.with(this).load(!TextUtils.isEmpty(verifyVOBean.getPhoto()) ? verifyVOBean.getPhoto() : userDetailBean.getPhoto()).into(avatarView);
        voiceUrl = verifyVOBean.getVoiceSignatureUrl();
        Boolean voiceNeedCheck = verifyVOBean.getVoiceSignatureHasVerify();
        final String reRecord = "重新录制";
        // Three voice cases. A clip awaiting review shows as under review. Otherwise an approved
        // clip in the detail becomes voiceUrl and the button offers re-recording. With neither,
        // the seconds label is hidden.
        if (!TextUtils.isEmpty(voiceUrl) && voiceNeedCheck) {
            voicePlayButton.setColorFilter(ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
            voiceProgress.setProgress(100);
            voiceDuration = verifyVOBean.getVoiceSignatureDuration();
            voiceSecondsText.setText(voiceDuration + "''");
            voiceSecondsText.setVisibility(View.VISIBLE);
            voiceRecordText.setText(voiceNeedCheck ? "审核中" : reRecord);
            voiceRecordText.setTextColor(voiceNeedCheck ? ContextCompat.getColor(UserInfoEditActivity.this, R.color.red_1) : ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
        } else if (!voiceNeedCheck && !TextUtils.isEmpty(userDetailBean.getVoiceSignature())) {
            voiceUrl = userDetailBean.getVoiceSignature();
            voicePlayButton.setColorFilter(ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
            voiceProgress.setProgress(100);
            voiceDuration = verifyVOBean.getVoiceSignatureDuration();
            voiceSecondsText.setText(userDetailBean.getVoiceSignatureDuration() + "''");
            voiceSecondsText.setVisibility(View.VISIBLE);
            voiceRecordText.setText(reRecord);
            voiceRecordText.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
        } else {
            voiceSecondsText.setVisibility(View.INVISIBLE);
        }
        nicknameText.setText(userDetailBean.getNickname());
        String gender = userDetailBean.getSex();
        // An empty sex value gets the same label as "1"; any other value gets the second label.
        if (TextUtils.isEmpty(gender)) {
            genderText.setText("男");
        } else {
            genderText.setText("1".equals(gender) ? "男" : "女");
        }

        // The birthday is parsed as epoch milliseconds; Long.valueOf throws NumberFormatException
        // for text that is not a number.
        Date birthDate = DateUtils.toDate
                (Long.valueOf(userDetailBean.getBirthday()));
        Calendar birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.setTime(birthDate);

        int birthMonth = birthDateCalendar.get(Calendar.MONTH);
        int birthDay = birthDateCalendar.get(Calendar.DAY_OF_MONTH);

        Date date = new Date(Long.valueOf(userDetailBean.getBirthday()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int monthInt = calendar.get(Calendar.MONTH) + 1;
        int dayInt = calendar.get(Calendar.DAY_OF_MONTH);

        String[] xingzuos = DateUtils.constellationNames;
        int[] xingzuoEndDays = DateUtils.constellationEdgeDays;

        // Picks the constellation from the month. The index starts at monthInt - 1 and moves back
        // one when the day is before that month's edge day. (monthInt + 10) % 12 equals monthInt -
        // 2 from February onward, and for January (monthInt 1) it wraps to 11.
        int constellationIndex = monthInt - 1;
        if (dayInt < xingzuoEndDays[constellationIndex]) {
            constellationIndex = (monthInt + 10) % 12;
        }

        String constellation = xingzuos[constellationIndex];
        constellationText.setText(constellation);
        // The age field shows the birth date formatted as yyyy-MM-dd, not a computed age.
        ageText.setText(DateUtils.format
                (Long.valueOf(userDetailBean.getBirthday()), new SimpleDateFormat("yyyy-MM-dd")));
        // Height 170 shows as 170cm; empty or 0 shows the pending text instead.
        setValueOrPending(userDetailBean.getHeight(), heightText, "cm");
        setValueOrPending(userDetailBean.getWeight(), weightText, "kg");
        setValueOrPending(userDetailBean.getNativeProvince() + " " + userDetailBean.getNativeCity(), locationText, "");
        setValueOrPending(userDetailBean.getSignature(), selfIntroText, "");
        // Each label field shows only the first entry of its list, or the pending text when the
        // list is empty.
        if (userDetailBean.getMaritalStatusV().size() > 0) {
            setValueOrPending(userDetailBean.getMaritalStatusV().get(0).getName(), emotionText, "");
        } else {
            setPendingText(emotionText);
        }
        if (userDetailBean.getEducationV().size() > 0) {
            setValueOrPending(userDetailBean.getEducationV().get(0).getName(), educationText, "");
        } else {
            setPendingText(educationText);
        }
        if (userDetailBean.getOccupationV().size() > 0) {
            setValueOrPending(userDetailBean.getOccupationV().get(0).getName(), jobText, "");
        } else {
            setPendingText(jobText);
        }
        if (userDetailBean.getIncomeV().size() > 0) {
            setValueOrPending(userDetailBean.getIncomeV().get(0).getName(), incomeText, "");
        } else {
            setPendingText(incomeText);
        }
        if (userDetailBean.getHousingV().size() > 0) {
            setValueOrPending(userDetailBean.getHousingV().get(0).getName(), houseText, "");
        } else {
            setPendingText(houseText);
        }
        // The hobby tags are drawn further down, so this field only shows an edit prompt when any
        // exist.
        if (userDetailBean.getHobbiesList().size() > 0) {
            labelText.setText("编辑");
            labelText.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.gray_6));
        } else {
            setPendingText(labelText);
        }

        // The lists are reversed in place before display, and when fewer than 8 items exist an add
        // placeholder is appended after them; for example, 3 photos give 4 tiles.
        List<AnchorDetailBean.DatasBean.PhotoVOListBean> photos = userDetailBean.getPhotoVOList();
        Collections.reverse(photos);
        photoAdapter.replaceData(photos);
        if (photos.size() < 8) {
            AnchorDetailBean.DatasBean.PhotoVOListBean placeHolder = new AnchorDetailBean.DatasBean.PhotoVOListBean();
            placeHolder.setPlaceHolder(true);
            photoAdapter.addItem(placeHolder);
        }
        List<AnchorDetailBean.DatasBean.VideoDetailVOListBean> videos = userDetailBean.getVideoDetailVOList();
        Collections.reverse(videos);
        videoAdapter.replaceData(videos);
        if (videos.size() < 8) {
            AnchorDetailBean.DatasBean.VideoDetailVOListBean placeHolder = new AnchorDetailBean.DatasBean.VideoDetailVOListBean();
            placeHolder.setPlaceHolder(true);
            videoAdapter.addItem(placeHolder);
        }
        // hobbiesList now refers to the detail's own list; the 10003 result path and
        // openHobbyLabel work on this same list.
        hobbiesList = userDetailBean.getHobbiesList();

        // Converted once here and reused by the 10003 result path.
        tagMarginStart = DeviceUtils.dp2px(this, 10);
        tagPaddingVertical = DeviceUtils.dp2px(this, 3);
        for (int i = 0; i < hobbiesList.size(); i++) {
            TextView labelTextView = new TextView(UserInfoEditActivity.this);

            labelTextView.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.white));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(tagMarginStart, 0, 0, 0);
            labelTextView.setLayoutParams(layoutParams);
            labelTextView.setPadding(tagMarginStart, tagPaddingVertical, tagMarginStart, tagPaddingVertical);
            labelTextView.setBackground(getDrawable(R.drawable.ic_btn_bg_click_disable));
            ((GradientDrawable) labelTextView.getBackground().mutate()).setColor(Color.parseColor("#" + hobbiesList.get(i).getColor()));
            labelTextView.setText(hobbiesList.get(i).getName());
            labelTextView.setTextSize(12);

            // Tapping any tag opens the hobby screen, the same as tapping the label field.
            labelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openHobbyLabel();
                }
            });
            hobbyLabelLayout.addView(labelTextView);
        }

    }

    /**
     * Picker updates only toast here, because the field text was already set before the request.
     */
    @Override
    public void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean) {
        ToastUtils.showShort("更新成功");
    }

    /**
     * The avatar is reloaded from the returned URL, and the checking label follows the returned
     * review flag.
     */
    @Override
    public void onAvatarUpdated(UserInfoUpdateBean.DatasBean bean, boolean getFace) {
        ToastUtils.showShort("更新成功");
        Glide.with(UserInfoEditActivity.this).load(bean.getPhoto()).into(avatarView);
        avatarCheckingText.setVisibility(bean.getPhotoHasVerify() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    /**
     * Receives a list fetched through showOptionPicker, caches it and its names under the given
     * type, and opens the picker. For hobbies or an unknown type, options stays empty and nothing
     * is cached.
     */
    @Override
    public void showLabelList(List<LabelBean.DatasBean> list, String type) {
        List<String> options = new ArrayList<>();
        switch (type) {
            case "maritalStatus":
                maritalStatusList = list;
                for (LabelBean.DatasBean datasBean : list) {
                    maritalStatusNames.add(datasBean.getName());
                }
                options = maritalStatusNames;
                break;
            case "occupation":
                occupationList = list;
                for (LabelBean.DatasBean datasBean : list) {
                    occupationNames.add(datasBean.getName());
                }
                options = occupationNames;
                break;
            case "education":
                educationList = list;
                for (LabelBean.DatasBean datasBean : list) {
                    educationNames.add(datasBean.getName());
                }
                options = educationNames;
                break;
            case "housing":
                housingList = list;
                for (LabelBean.DatasBean datasBean : list) {
                    housingNames.add(datasBean.getName());
                }
                options = housingNames;
                break;
            case "income":
                incomeList = list;
                for (LabelBean.DatasBean datasBean : list) {
                    incomeNames.add(datasBean.getName());
                }
                options = incomeNames;
                break;
            case "hobbies":
                break;
        }
        // LabelSelectCallback gets the type and the beans so the chosen index can be mapped back
        // to a bean in onLabelSelected.
        UserInfoBottomDialog hobbyLabelDialog = new UserInfoBottomDialog(
                this,
                options,
                new LabelSelectCallback(this, type, list)
        );
        PopupInfo callback = new PopupInfo();
        BasePopupView popup = hobbyLabelDialog;
        popup.popupInfo = callback;
        popup.show();
    }

    /**
     * Leaving the screen stops any voice clip and its timer.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopVoicePlayback();
    }

    /**
     * Empty and "0" both count as unset: "0" with suffix kg shows the pending text, while "55"
     * shows 55kg in gray.
     */
    public final void setValueOrPending(String value, TextView textView, String suffix) {
        if (TextUtils.isEmpty(value) || "0".equals(value)) {
            setPendingText(textView);
        } else {
            textView.setText(value + suffix);
            textView.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.gray_6));
        }
    }

    /**
     * Acts only while playing; resetting playSeconds makes the next play start the progress bar
     * from zero.
     */
    public final void stopVoicePlayback() {
        if (voicePlaying) {
            mediaManager.stopPlayback();
            voicePlaying = false;
            playSeconds = 0;
            progressTimer.cancel();
        }
    }

    /**
     * A null list means the type was never fetched, so a request is made and its observer later
     * calls showLabelList, which caches the list and opens the dialog. Otherwise the cached list
     * opens at once.
     */
    public final void showOptionPicker(List<LabelBean.DatasBean> list, List<String> options, String type) {
        if (list == null) {
            UserInfoEditPresenter labelPresenter = (UserInfoEditPresenter) presenter;
            labelPresenter.addSubscription(labelPresenter.apiService.getLabelList(type),
                    new UserLabelObserver(labelPresenter, labelPresenter.baseView, type));
        } else {
            PopupInfo callback = new PopupInfo();
            BasePopupView popup = new UserInfoBottomDialog(
                    this,
                    options,
                    new LabelSelectCallback(this, type, list)
            );
            popup.popupInfo = callback;
            popup.show();
        }
    }

    // Shows the chosen label and sends it to the server; list holds the label beans, index the chosen position
    public static void onLabelSelected(UserInfoEditActivity activity, String index, String name, String type,
            TextView textView, List list) {
        // The field shows the choice before the server answers; clearItems puts the old value back
        // and toasts on failure.
        textView.setText(name);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.gray_6));
        HashMap map = new HashMap<>();
        // index is the picker position as text, so "2" selects the third bean, and that bean's id
        // is sent under the type key.
        map.put(type, ((LabelBean.DatasBean) list.get(Integer.valueOf(index))).getId());
        ((UserInfoEditPresenter) activity.presenter).updateUserInfo(map);
        // Recorded so clearItems knows which field to restore.
        activity.selectedLabelKey = type;
    }

    /**
     * Restores the field named by selectedLabelKey from userDetail and shows a failure toast; when
     * no picker choice has been made yet, it does nothing.
     */
    @Override
    public void clearItems() {
        if (selectedLabelKey != "") {
            switch (selectedLabelKey) {
                case "maritalStatus":
                    if (userDetail.getMaritalStatusV().size() > 0) {
                        setValueOrPending(userDetail.getMaritalStatusV().get(0).getName(), emotionText, "");
                    } else {
                        setPendingText(emotionText);
                    }
                    break;
                case "occupation":
                    if (userDetail.getOccupationV().size() > 0) {
                        setValueOrPending(userDetail.getOccupationV().get(0).getName(), jobText, "");
                    } else {
                        setPendingText(jobText);
                    }
                    break;
                case "education":
                    if (userDetail.getEducationV().size() > 0) {
                        setValueOrPending(userDetail.getEducationV().get(0).getName(), educationText, "");
                    } else {
                        setPendingText(educationText);
                    }
                    break;
                case "housing":
                    if (userDetail.getHousingV().size() > 0) {
                        setValueOrPending(userDetail.getHousingV().get(0).getName(), houseText, "");
                    } else {
                        setPendingText(houseText);
                    }
                    break;
                case "income":
                    if (userDetail.getIncomeV().size() > 0) {
                        setValueOrPending(userDetail.getIncomeV().get(0).getName(), incomeText, "");
                    } else {
                        setPendingText(incomeText);
                    }
                    break;
            }
            ToastUtils.showShort("更新失败:(");
        }
    }

    /**
     * Stops playback, then opens the photo wall with the upload credentials; its list returns
     * under 10004.
     */
    public final void openPhotoWall() {
        stopVoicePlayback();
        Intent photoWallIntent = new Intent(UserInfoEditActivity.this, PhotoWallActivity.class);
        photoWallIntent.putExtra("ali_key_id", accessKeyId);
        photoWallIntent.putExtra("ali_key_secret", accessKeySecret);
        photoWallIntent.putExtra("ali_security_token", securityToken);
        startActivityForResult(photoWallIntent, 10004);
    }

    /**
     * Stops playback, then opens the video list with the upload credentials; its list returns
     * under 10005.
     */
    public final void openVideoWall() {
        stopVoicePlayback();
        Intent videoWallIntent = new Intent(UserInfoEditActivity.this, VideoShowListActivity.class);
        videoWallIntent.putExtra("ali_key_id", accessKeyId);
        videoWallIntent.putExtra("ali_key_secret", accessKeySecret);
        videoWallIntent.putExtra("ali_security_token", securityToken);
        startActivityForResult(videoWallIntent, 10005);
    }

    /**
     * Sends the current hobbiesList, whose run-time type must be Serializable for the cast; the
     * chosen set returns under 10003.
     */
    public final void openHobbyLabel() {
        stopVoicePlayback();
        Intent hobbyLabelIntent = new Intent(UserInfoEditActivity.this, HobbyLabelActivity.class);
        hobbyLabelIntent.putExtra("hobbyLabel", (Serializable) hobbiesList);
        startActivityForResult(hobbyLabelIntent, 10003);
    }

    /**
     * Pending marker shared by every field: fixed text in the primary color, unlike the gray used
     * for set values.
     */
    public final void setPendingText(TextView textView) {
        textView.setText("待完善");
        textView.setTextColor(ContextCompat.getColor(UserInfoEditActivity.this, R.color.colorPrimary));
    }

    /**
     * Starts playback. Progress is cleared only for a fresh play, the icon becomes pause, and a
     * timer runs VoiceProgressTask every 1000 ms after an initial 1000 ms delay.
     */
    public final void playVoiceSign(String voiceUrl) {
        voicePlaying = true;
        if (playSeconds == 0) {
            voiceProgress.setProgress(0);
        }
        voicePlayButton.setImageResource(R.drawable.ic_icon_pause);
        mediaManager.playUrl(voiceUrl, new MediaManager.PlaybackCallback() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                voicePlaying = false;
                voicePlayButton.setImageResource(R.drawable.ic_icon_play);
                playSeconds = 0;
                progressTimer.cancel();
            }

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        // The timer is created after playUrl is called, so once this method returns progressTimer
        // refers to this play's timer.
        progressTimer = new Timer();
        progressTimer.schedule(new VoiceProgressTask(this), 1000L, 1000L);
    }

}
