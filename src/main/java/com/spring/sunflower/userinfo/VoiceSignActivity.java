/*
 * Screen where the user records a short voice signature, replays it and submits it for review. On
 * start, the presenter fires two requests: one for a pool of prompt texts and one for temporary
 * upload credentials, which come back through onLabelsLoaded and onCertLoaded. The record button
 * walks a small state machine kept in four boolean flags. Submitting uploads the local audio file
 * first and then sends the returned path and the second count as a profile update. The result goes
 * back to the caller before the page finishes.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;
import com.spring.sunflower.widget.ProgressView;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.common.utils.ui.ClickUtils;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.torvera.home.tripal.AppConfig;
import app.core.home.listener.ConfirmListener;
import app.core.common.contract.VoiceSignView;
import app.mvp.core.module.UploadCallback;
import app.mvp.core.presenter.VoiceRecordTimerTask;
import app.mvp.core.presenter.ProfileLabelObserver;
import app.mvp.core.presenter.ProfileUpdateObserver;
import app.mvp.core.presenter.ProfileStsCertObserver;
import app.core.common.presenter.VoiceSignPresenter;
import app.mvp.core.presenter.VoicePlaybackListener;
import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Implements VoiceSignView so the presenter's results arrive in the on* callbacks below, and
 * handles the four button clicks itself through onClick.
 */
public class VoiceSignActivity extends BaseCameraActivity implements VoiceSignView, View.OnClickListener {
    public TextView changeButton;
    public TextView contentText;
    public TextView voiceTipText;
    public TextView recordStatusText;
    public ImageView recordIcon;
    public ImageView rerecordIcon;
    public ImageView submitIcon;
    public TextView rerecordText;
    public TextView submitText;
    public ProgressView progressView;
    /**
     * Ticks while recording; set to null after cancelling, so stopRecording and onDestroy check it
     * before cancelling.
     */
    public Timer timer;

    public MediaManager mediaManager;
    /**
     * The four flags drive the record button: recording while the mic is open, hasRecording once a
     * take exists (never cleared here), playing during replay, and playbackFinished after replay
     * is stopped by hand.
     */
    public boolean recording = false;
    public boolean hasRecording = false;
    public boolean playing = false;
    public boolean playbackFinished = false;
    /**
     * Cache path of the latest take; replay and upload both read it, and each startRecording
     * replaces it.
     */
    public String audioFilePath;
    /**
     * Reset to 0 when recording starts and sent as voiceSignatureDuration on submit, so it holds
     * whatever count the timer task leaves in it.
     */
    public int recordSeconds;

    /**
     * Stays null until onCertLoaded runs; submit refuses to upload before then.
     */
    public OssUploader ossUploader;

    /**
     * Prompt texts the Change button picks from; onLabelsLoaded replaces the whole list.
     */
    public List<LabelBean.DatasBean> labels = new ArrayList<>();

    /**
     * STS credentials copied from the cert response; they are used only to build ossUploader.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;

    @Override
    public void initView() {
        getIntent();

        titleView.setText("语音签名");
        changeButton = findViewById(R.id.tvChange);
        contentText = findViewById(R.id.tvContent);
        voiceTipText = findViewById(R.id.tvVoiceTip);
        recordStatusText = findViewById(R.id.tv_voice_play);
        progressView = findViewById(R.id.pvProgress);
        // The progress bar is visible only while recording.
        progressView.setVisibility(View.GONE);
        rerecordIcon = findViewById(R.id.iv_voice_rerecord);
        recordIcon = findViewById(R.id.iv_voice_record);
        submitIcon = findViewById(R.id.iv_voice_submit);
        rerecordText = findViewById(R.id.tv_voice_rerecord);
        submitText = findViewById(R.id.tv_voice_submit);

        recordStatusText.setText("点击录制");
        recordIcon.setImageResource(R.drawable.ic_voice_record);
        recordStatusText.setText("点击录制");
        // Re-record and submit stay hidden until a take exists.
        hideActions();

        changeButton.setOnClickListener(this);
        recordIcon.setOnClickListener(this);
        rerecordIcon.setOnClickListener(this);
        submitIcon.setOnClickListener(this);

        mediaManager = MediaManager.getInstance();

        // Two independent requests: the label list fills contentText and the STS cert enables
        // submitting.
        VoiceSignPresenter labelPresenter = (VoiceSignPresenter) presenter;
        labelPresenter.subscribe(labelPresenter.apiService.getLabelList("voiceSignatureTxtInfo"),
                new ProfileLabelObserver(labelPresenter, labelPresenter.baseView));
        VoiceSignPresenter certPresenter = (VoiceSignPresenter) presenter;
        certPresenter.subscribe(certPresenter.apiService.getStsCert(),
                new ProfileStsCertObserver(certPresenter, certPresenter.baseView));
    }

    @Override
    public BasePresenter createPresenter() {
        return new VoiceSignPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_sign;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChange:
                // The guard is needed because Random.nextInt(0) throws; with 3 labels the index is
                // 0, 1 or 2.
                if (labels.size() > 0) {
                    int index = new Random().nextInt(labels.size());
                    contentText.setText(labels.get(index).getName());
                }
                break;
            case R.id.iv_voice_record:
                // If any flag is set, a take exists or is in progress, so the tap stops or replays
                // it; a fresh screen falls through to the permission path and starts recording.
                if (recording || hasRecording || playing || playbackFinished) {
                    if (recording) {
                        stopRecording();
                    } else if (hasRecording && !playing) {
                        playing = true;
                        recording = false;
                        recordStatusText.setText("暂停");
                        recordIcon.setImageResource(R.drawable.ic_voice_pause);
                        hideActions();
                        mediaManager.playUrl(audioFilePath, new VoicePlaybackListener(this));
                    } else if (playing) {
                        playing = false;
                        recordStatusText.setText("试听");
                        recordIcon.setImageResource(R.drawable.ic_voice_play);
                        mediaManager.stopPlayback();
                        // Marks the replay as stopped and brings back the action buttons that
                        // replay hid.
                        playbackFinished = true;
                        showActions();
                    }
                } else {
                    // RECORD_AUDIO is checked first; if it is missing, an explanatory dialog comes
                    // before the system request, and a cancel or a denial only shows a notice
                    // without recording.
                    boolean granted = XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO");
                    if (granted) {
                        startRecording();
                    } else {
                        showPermissionIntro(getString(R.string.permission_audio_title), getString(R.string.permission_audio_desc), new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions request = XXPermissions.with(VoiceSignActivity.this);
                                request.permission("android.permission.RECORD_AUDIO");
                                request.request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(List<String> permissions, boolean isDoNotAskAgain) {
                                        showPermissionIntro(getString(R.string.permission_denied_title), "无法进行录音", null);
                                    }

                                    @Override
                                    public void onGranted(List<String> permissions, boolean isAll) {
                                        startRecording();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                showPermissionIntro(getString(R.string.permission_denied_title), "无法进行录音", null);
                            }
                        });
                    }
                }
                break;
            case R.id.iv_voice_rerecord:
                // Clears the stopped-replay flag and starts over; hasRecording stays true, so the
                // next record tap stops this new take.
                playbackFinished = false;
                startRecording();
                break;
            case R.id.iv_voice_submit:
                // ignore repeated taps
                if (ClickUtils.isFastClick())
                    return;
                showNoticeDialog("温馨提示", "确定提交审核吗", "提交后将退出该页面，并等待审核", "确定", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The uploader exists only after onCertLoaded; tapping submit before the
                        // cert arrives shows a retry toast and leaves the page open.
                        if (ossUploader == null) {
                            ToastUtils.showShort("上传凭证获取中，请稍后重试");
                            return;
                        }
                        // Loading stays on through the upload and the profile update; onError,
                        // onVoiceSignSubmitted or onFinish hides it.
                        VoiceSignActivity.this.showLoading();
                        ossUploader.uploadFile(audioFilePath, new UploadCallback() {
                            @Override
                            public void onResult(Object result, String filePath) {
                                // The uploader's returned filePath, not the local audioFilePath,
                                // is stored as voiceSignature, with the second count as a string
                                // (7 becomes "7").
                                HashMap<String, String> map = new HashMap<>();
                                map.put("voiceSignatureDuration", recordSeconds + "");
                                map.put("voiceSignature", filePath);
                                VoiceSignPresenter submitPresenter = (VoiceSignPresenter) presenter;
                                submitPresenter.subscribe(submitPresenter.apiService.updateUserInfo(map),
                                        new ProfileUpdateObserver(submitPresenter, submitPresenter.baseView));
                            }

                            @Override
                            public void onError(String msg) {
                                VoiceSignActivity.this.hideLoading();
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onFinish() {
        this.hideLoading();
    }

    /**
     * 获取内容列表
     */
    @Override
    public void onLabelsLoaded(List<LabelBean.DatasBean> list) {
        // Keeps the list for the Change button and shows one random prompt at once; an empty list
        // leaves the current text.
        labels = list;
        if (list.size() > 0) {
            int index = new Random().nextInt(list.size());
            contentText.setText(list.get(index).getName());
        }
    }

    /**
     * 上传文件用token
     */
    @Override
    public void onCertLoaded(STSCertBean.DatasBean data) {
        accessKeyId = data.getAccessKeyId();
        accessKeySecret = data.getAccessKeySecret();
        securityToken = data.getSecurityToken();
        // Once the uploader is built from the three values, submit can proceed.
        ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
    }

    /**
     * 提交签名
     */
    @Override
    public void onVoiceSignSubmitted(UserInfoUpdateBean.DatasBean data) {
        hideLoading();
        ToastUtils.showShort("提交成功");
        // The updated data goes back to the caller under userVoiceSign with RESULT_OK, then the
        // page closes as the dialog warned.
        Intent intent = new Intent(VoiceSignActivity.this, VoiceSignActivity.class);
        intent.putExtra("userVoiceSign", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Static hook that only calls startRecording on the given activity.
     */
    public static void launchRecording(VoiceSignActivity activity) {
        activity.startRecording();
    }

    public final void startRecording() {
        // The global vibration and notification switches are turned off here and turned back on
        // only in onDestroy, so they stay off through replay and submit.
        AppConfig.vibrationEnabled = false;
        AppConfig.notificationsEnabled = false;
        recording = true;
        recordStatusText.setText("录制中...");
        recordIcon.setImageResource(R.drawable.ic_voice_recording);
        // Each take gets a new file named by the current millis; a clock of 1234 gives
        // <cacheDir>/1234.amr, and earlier takes stay in the cache.
        audioFilePath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".amr";
        try {
            // MediaRecorder needs this order: source, then format, then encoder and its options,
            // then output file, prepare and start.
            mediaManager.mediaRecorder = new MediaRecorder();
            mediaManager.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaManager.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaManager.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaManager.mediaRecorder.setAudioSamplingRate(44100);
            mediaManager.mediaRecorder.setAudioEncodingBitRate(16);
            mediaManager.mediaRecorder.setOutputFile(audioFilePath);
            mediaManager.mediaRecorder.prepare();
            mediaManager.mediaRecorder.start();
        } catch (Exception e) {
            // On any setup failure the recorder is released through MediaManager, but the UI,
            // counter and timer below still switch to the recording state.
            mediaManager.stopRecording();
        }
        progressView.setVisibility(View.VISIBLE);
        recordSeconds = 0;

        timer = new Timer();
        // The first tick comes after 1 s and then every 1 s, so a 3.5 s take sees three ticks
        // before stopRecording cancels the timer.
        timer.schedule(new VoiceRecordTimerTask(this), 1000, 1000);

        hideActions();
    }

    public final void stopRecording() {
        // Marks that a take exists and releases the recorder, then turns the button into replay
        // and hides the tip for the rest of the visit.
        hasRecording = true;
        recording = false;
        mediaManager.stopRecording();
        recordStatusText.setText("试听");
        recordIcon.setImageResource(R.drawable.ic_voice_play);
        showActions();
        voiceTipText.setVisibility(View.INVISIBLE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and releases any open recorder or player before the activity goes
        // away; the global switches turned off in startRecording are restored after
        // super.onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (recording) {
            recording = false;
            mediaManager.stopRecording();
        }
        if (playing) {
            playing = false;
            mediaManager.stopPlayback();
        }
        super.onDestroy();
        AppConfig.vibrationEnabled = true;
        AppConfig.notificationsEnabled = true;
    }

    public final void hideActions() {
        rerecordIcon.setVisibility(View.INVISIBLE);
        submitIcon.setVisibility(View.INVISIBLE);
        rerecordText.setVisibility(View.INVISIBLE);
        submitText.setVisibility(View.INVISIBLE);
    }

    public final void showActions() {
        rerecordIcon.setVisibility(View.VISIBLE);
        submitIcon.setVisibility(View.VISIBLE);
        rerecordText.setVisibility(View.VISIBLE);
        submitText.setVisibility(View.VISIBLE);
    }

}
