/*
 * Shows the signed-in user's videos in a three-column grid, with an add tile at the end while
 * fewer than eight are held, and uploads newly picked videos along with a cover image. initView
 * sets up the OSS uploader, either from intent credentials or by requesting an STS token, then
 * wires the tap, long-press and delete handlers and requests the first page of videos. Presenter
 * observers report back through the VideoShowListView callbacks below. A picked video goes through
 * onActivityResult, which writes a cover PNG to the cache directory and starts the cover and video
 * uploads. onVideoUploaded later places the released record before the add tile, and
 * placeholderAdded together with the list size decides where that tile sits.
 */
package com.spring.sunflower.userinfo;

import com.luck.picture.lib.config.PictureConfig;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.VideoListBean;
import com.spring.sunflower.bean.VideoShowReleaseBean;
import com.spring.sunflower.common.VideoPlayActivity;
import com.yansedd.xh.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.CameraPermissionAction;
import solsavex.torvera.ub9c8uc74c.tri.CameraPermissionRequester;
import solsavex.torvera.ub9c8uc74c.tri.StorageGrantHandler;
import app.core.home.listener.ConfirmListener;
import app.torvera.home.trypaneid.RetrofitClient;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import app.module.home.presenter.CoverUploadListener;
import app.mvp.core.presenter.VideoStsCertObserver;
import app.mvp.core.presenter.VideoActionObserver;
import app.module.home.presenter.VideoListAdapter;
import app.mvp.core.presenter.VideoListObserver;
import app.core.mvp.presenter.VideoShowListPresenter;
import app.module.home.presenter.VideoUploadListener;
import app.core.mvp.view.VideoShowListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import app.common.media.file.UriUtils;
import com.hjq.permissions.XXPermissions;

/**
 * @describe 视频秀列表
 **/
public class VideoShowListActivity extends BaseCameraActivity implements VideoShowListView {

    public RecyclerView recyclerView;
    public VideoListAdapter videoAdapter;
    public List<VideoListBean.DatasBean> videoList = new ArrayList<>();
    /**
     * One retriever is created in initView and reused for every picked file; each setDataSource
     * call replaces the previous source.
     */
    public MediaMetadataRetriever retriever;
    /**
     * Set when onVideosLoaded or onVideoDeleted appends the add tile, so a later delete does not
     * append a second one; onVideoUploaded clears it when a new video takes the tile's slot.
     */
    public boolean placeholderAdded = false;
    public String lastId = "";
    public String lastValue = "";
    /**
     * Stays null until credentials exist; onActivityResult stops uploading and shows a failure
     * toast while it is null.
     */
    public OssUploader ossUploader;
    /**
     * These credentials come from intent extras, or from onCertLoaded when the extras are
     * incomplete.
     */
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    // the uploaded cover and video (CoverUploadListener, VideoUploadListener)
    public String videoFirstPhotoUrl;
    public String videoPath;

    @Override
    public BasePresenter createPresenter() {
        return new VideoShowListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_show_list;
    }

    @Override
    public void initView() {

        // Read once here; both play intents below pass it as otherId.
        String userId = getPrefString("USERID", "");

        Intent intent = getIntent();
        accessKeyId = intent.getStringExtra("ali_key_id");
        accessKeySecret = intent.getStringExtra("ali_key_secret");
        securityToken = intent.getStringExtra("ali_security_token");

        // The uploader is built at once only when all three extras are non-empty. Otherwise an STS
        // token is requested and onCertLoaded builds it, so a pick made before that reply gets the
        // upload-failed toast.
        if (!TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret) && !TextUtils.isEmpty(securityToken)) {
            ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
        } else {
            VideoShowListPresenter videoPresenter = (VideoShowListPresenter) presenter;
            videoPresenter.subscribe(videoPresenter.model.getStsToken(),
                    new VideoStsCertObserver(videoPresenter, videoPresenter.view));
        }

        // 视频上传
        retriever = new MediaMetadataRetriever();

        titleView.setText("视频秀");

        recyclerView = findViewById(R.id.rvRecyclerView);
        // Three videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        videoAdapter = new VideoListAdapter(R.layout.adapter_item_video_list, videoList);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 添加视频
                if (videoList.get(position).isPlaceHolder()) {
                    VideoShowListActivity activity = VideoShowListActivity.this;
                    String title;
                    String desc;
                    ConfirmListener listener;
                    if (XXPermissions.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                            && !XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
                        // 仅缺少相机权限
                        title = activity.getString(R.string.permission_camera_title);
                        desc = activity.getString(R.string.permission_camera_desc);
                        listener = new CameraPermissionAction(activity, activity);
                        activity.showPermissionDialog(title, desc, listener);
                    } else if (!XXPermissions.isGranted(activity, "android.permission.CAMERA")
                            || XXPermissions.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        if (!XXPermissions.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                                && !XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
                            // 存储和相机权限均缺少
                            activity.showPermissionsDialog(new String[]{activity.getString(R.string.permission_storate_title),
                                            activity.getString(R.string.permission_camera_title)},
                                    new String[]{activity.getString(R.string.permission_storate_desc),
                                            activity.getString(R.string.permission_camera_desc)},
                                    new CameraPermissionRequester(activity, activity));
                        } else {
                            activity.openPictureSelector();
                        }
                    } else {
                        // 仅缺少存储权限
                        title = activity.getString(R.string.permission_storate_title);
                        desc = activity.getString(R.string.permission_storate_desc);
                        listener = new StorageGrantHandler(activity, activity);
                        activity.showPermissionDialog(title, desc, listener);
                    }
                } else {
                    Intent intent = new Intent(VideoShowListActivity.this, VideoPlayActivity.class);
                    intent.putExtra("currentIndex", position);
                    intent.putExtra("otherId", userId);
                    startActivity(intent);
                }
                // This runs after either branch, so any tap also leaves delete mode by clearing
                // every item's delete badge and replacing the adapter data.
                ArrayList<VideoListBean.DatasBean> data = new ArrayList<>();
                for (VideoListBean.DatasBean bean : videoList) {
                    bean.setShowDelete(false);
                    data.add(bean);
                }
                videoAdapter.replaceItems(data);
            }
        });
        videoAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on any cell puts every item, the add tile included, into delete
                // mode.
                ArrayList<VideoListBean.DatasBean> data = new ArrayList<>();
                for (VideoListBean.DatasBean bean : videoList) {
                    bean.setShowDelete(true);
                    data.add(bean);
                }
                videoAdapter.setItems(data);
                return true;
            }
        });
        // Registers the delete badge for child clicks. The position given here is carried by
        // VideoActionObserver so that onVideoDeleted can drop the matching row.
        videoAdapter.addChildClickViewId(R.id.rivDelete);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    // 播放视频
                    case R.id.ivPlay: {
                        Intent intent = new Intent(VideoShowListActivity.this, VideoPlayActivity.class);
                        intent.putExtra("currentIndex", position);
                        intent.putExtra("otherId", userId);
                        startActivity(intent);
                        break;
                    }
                    // 删除
                    case R.id.rivDelete: {
                        // The server delete uses the bean's id; the grid changes only when
                        // onVideoDeleted is called back.
                        VideoListBean.DatasBean bean = videoList.get(position);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("videoId", bean.getId());
                        VideoShowListPresenter videoPresenter = (VideoShowListPresenter) presenter;
                        videoPresenter.subscribe(RetrofitClient.getInstance().getApi().deleteVideo(params),
                                new VideoActionObserver(videoPresenter, videoPresenter.view, position));
                        break;
                    }
                }
            }
        });

        // 获取视频列表
        HashMap<String, String> params = new HashMap<>();
        // Only page 1 is ever requested, and onVideosLoaded decides from that page's size whether
        // to show the add tile.
        params.put("memberId", getPrefString("USERID", ""));
        params.put("pageIndex", "1");
        VideoShowListPresenter videoPresenter = (VideoShowListPresenter) presenter;
        videoPresenter.subscribe(RetrofitClient.getInstance().getApi().getVideoList(params),
                new VideoListObserver(videoPresenter, videoPresenter.view));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        // Each selected file is handled on its own: it shows loading, makes its
                        // own cover and starts its own pair of uploads.
                        for (LocalMedia media : localMedia) {
                            showLoading();
                            String realPath = media.getPath();
                            // From API 29 the selector's path is parsed as a URI and resolved to a
                            // file path before MediaMetadataRetriever reads it.
                            if (Build.VERSION.SDK_INT >= 29) {
                                realPath = UriUtils.getRealPath(this, Uri.parse(realPath));
                            }

                            retriever.setDataSource(realPath);
                            // Called with no time argument, this returns a representative frame,
                            // which becomes the cover.
                            Bitmap bitmap = retriever.getFrameAtTime();

                            // 视频首帧保存为封面图
                            String cacheDir = this.getCacheDir() + "/" + System.currentTimeMillis() + ".png";

                            try {
                                FileOutputStream out = new FileOutputStream(cacheDir);
                                // PNG is lossless, so the quality value 80 is ignored by compress.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                                out.flush();
                                out.close();
                                // The bitmap is recycled only after it has been written and the
                                // stream closed.
                                bitmap.recycle();

                                if (ossUploader == null) {
                                    hideLoading();
                                    ToastUtils.showShort("上传失败");
                                    // This break leaves the for loop rather than the switch, so
                                    // the remaining picks are skipped. The cover PNG just written
                                    // stays in the cache.
                                    break;
                                }
                                videoPath = videoFirstPhotoUrl = null; // released once both of this pick are up, not with an earlier pick's
                                // Both uploads start one after the other and are not awaited here.
                                // On success, loading stays on screen until something outside this
                                // method hides it.
                                ossUploader.upload(cacheDir, new CoverUploadListener(this));
                                ossUploader.upload(realPath, new VideoUploadListener(this));

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                hideLoading();
                                ToastUtils.showShort("上传失败:(" + e.getMessage());

                            } catch (IOException e) {
                                hideLoading();
                                e.printStackTrace();
                                ToastUtils.showShort("上传失败:(" + e.getMessage());
                            }

                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        // The returned list is the adapter's current items, which can include the add-tile bean
        // marked by isPlaceHolder.
        intent.putExtra("userVideoList", (Serializable) videoAdapter.getData());
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * 视频删除成功
     */
    @Override
    public void onVideoDeleted(int position) {
        // The row is removed first; then delete mode is switched off for every remaining item.
        videoAdapter.removeItem(position);

        log("deleteSuccess=" + videoList.size());
        ArrayList<VideoListBean.DatasBean> data = new ArrayList<>();
        for (VideoListBean.DatasBean bean : (List<VideoListBean.DatasBean>) videoAdapter.getData()) {
            bean.setShowDelete(false);
            data.add(bean);
        }
        videoAdapter.setItems(data);

        // A delete always frees a slot, so the add tile is appended if it is not already present.
        // For example, eight videos with no tile become seven videos plus the tile.
        if (!placeholderAdded) {
            VideoListBean.DatasBean addVideoBean = new VideoListBean.DatasBean();
            addVideoBean.setPlaceHolder(true);
            videoAdapter.addItem(addVideoBean);
            placeholderAdded = true;
        }
    }

    /**
     * Does nothing: if the list fails to load, the grid stays empty with no add tile, because only
     * onVideosLoaded and onVideoDeleted append one.
     */
    @Override
    public void onLoadFailed() {

    }

    /**
     * Does nothing; any failure feedback for an upload comes from the toasts in onActivityResult.
     */
    @Override
    public void onUploadFailed() {

    }

    /**
     * 视频列表加载成功
     */
    @Override
    public void onVideosLoaded(List<VideoListBean.DatasBean> list) {
        // 逆序
        Collections.reverse(list);
        log("data=" + list.size());
        videoAdapter.addItems(list);
        log("data mData000=" + videoList.size());

        // Fewer than eight videos leaves room, so the add tile goes last: five videos give six
        // cells, while eight give no tile.
        if (list.size() < 8) {
            VideoListBean.DatasBean addVideoBean = new VideoListBean.DatasBean();
            addVideoBean.setPlaceHolder(true);
            videoAdapter.addItem(addVideoBean);

            log("data mData=" + videoList.size());
            placeholderAdded = true;
        }
    }

    /**
     * STS证书下载成功
     */
    @Override
    public void onCertLoaded(STSCertBean.DatasBean data) {
        accessKeyId = data.getAccessKeyId();
        accessKeySecret = data.getAccessKeySecret();
        securityToken = data.getSecurityToken();
        // Picks made after this point can upload; earlier picks have already taken the
        // null-uploader path.
        ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
    }

    /**
     * 视频上传成功
     */
    @Override
    public void onVideoUploaded(VideoShowReleaseBean.DatasBean data) {
        // Copies the released record's fields into a list bean, and explicitly marks it as not
        // being a placeholder.
        VideoListBean.DatasBean videoListBean = new VideoListBean.DatasBean();
        videoListBean.setId(data.getId());
        videoListBean.setMemberId(data.getMemberId());
        videoListBean.setVideoPath(data.getVideoPath());
        videoListBean.setCommentTotal(data.getCommentTotal());
        videoListBean.setLikeTotal(data.getLikeTotal());
        videoListBean.setBrowseTotal(data.getBrowseTotal());
        videoListBean.setIsVerify(data.getIsVerify());
        videoListBean.setDescribe(data.getDescribe());
        videoListBean.setCity(data.getCity());
        videoListBean.setRecommend(data.getRecommend());
        videoListBean.setVideoFirstPhotoUrl(data.getVideoFirstPhotoUrl());
        videoListBean.setPlaceHolder(false);

        // With the add tile last, eight items means seven videos plus the tile. The tile at index
        // 7 is removed, the video is appended and the flag is cleared, leaving eight videos and no
        // tile.
        if (videoList.size() == 8) {
            videoAdapter.removeItem(7);
            videoAdapter.addItem(videoListBean);
            placeholderAdded = false;
        } else {
            log("mData=" + videoList.size());
            // The new video is inserted just before the tile. For example, three videos plus the
            // tile give size 4, so it lands at index 3 and the tile moves to 4. The index is read
            // from videoList, so this relies on videoList matching the adapter's items.
            int index = videoList.size() - 1;
            videoAdapter.insertItem(index, videoListBean);
            log("ssss=" + videoAdapter.getData().size());
            log("count" + videoAdapter.getItemCount() + "，=" + videoList.size());
        }

    }

    /**
     * Does nothing when the presenter reports that a request has finished.
     */
    @Override
    public void onFinish() {

    }

}
