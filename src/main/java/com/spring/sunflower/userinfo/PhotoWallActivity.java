/*
 * Manages the user's photo wall: a 4-column grid of their photos with an add tile, upload of
 * picked images to OSS followed by registration with the server, and deletion. initView builds the
 * uploader from credentials in the intent. If any of them is empty, it requests STS credentials
 * instead, and showStsCert builds the uploader when they arrive. The list, add and delete requests
 * go through the presenter with observers, and results come back through showPhotos,
 * onPhotoUploaded and onPhotoDelete. A placeholder tile at the end acts as "add"; placeholderAdded
 * tracks whether it is there. Back press hands the adapter's current data to the caller.
 */
package com.spring.sunflower.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.bean.PhotoListBean;
import com.spring.sunflower.bean.PhotoListReleaseBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.common.PhotoViewerActivity;
import com.yansedd.xh.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import app.log.util.TextBuilders;
import app.common.media.file.UriUtils;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.module.home.contract.PhotoWallView;
import app.mvp.core.module.UploadCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import app.mvp.core.presenter.PhotoReleaseObserver;
import app.mvp.core.presenter.PhotoActionObserver;
import app.module.home.userinfo.PhotoListAdapter;
import app.mvp.core.presenter.PhotoListObserver;
import app.module.home.userinfo.PhotoWallPresenter;
import app.module.home.userinfo.StsCertObserver;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 用户管理照片墙
 */
public class PhotoWallActivity extends BaseCameraActivity implements PhotoWallView {

    public RecyclerView recyclerView;
    public PhotoListAdapter photoAdapter;
    /**
     * Backing list given to the adapter; the click handlers read it by adapter position and
     * onPhotoUploaded by size, so it is expected to mirror the adapter's rows.
     */
    public List<PhotoListBean.DatasBean> photos = new ArrayList<>();

    /**
     * Temporary STS credentials, taken from the intent or from showStsCert, used only to build
     * ossUploader.
     */
    public String securityToken;
    public String accessKeyId;
    public String accessKeySecret;
    public OssUploader ossUploader;

    /**
     * True while the add tile sits at the end. onPhotoUploaded clears it when the eighth photo
     * takes the tile's place, and onPhotoDelete checks it so only one tile is added back.
     */
    public boolean placeholderAdded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_wall;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        accessKeyId = intent.getStringExtra("ali_key_id");
        accessKeySecret = intent.getStringExtra("ali_key_secret");
        securityToken = intent.getStringExtra("ali_security_token");

        // Any empty value triggers an STS fetch; until showStsCert runs, ossUploader stays null
        // and picked images are skipped in onActivityResult.
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret) || TextUtils.isEmpty(securityToken)) {
            PhotoWallPresenter stsPresenter = (PhotoWallPresenter) presenter;
            stsPresenter.subscribe(stsPresenter.settings.getStsCert(), new StsCertObserver(stsPresenter, stsPresenter.target));
        } else {
            ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
        }

        titleView.setText("照片墙");
        recyclerView = findViewById(R.id.rvRecyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        photoAdapter = new PhotoListAdapter(R.layout.adapter_item_photo_list, photos);
        recyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                PhotoListBean.DatasBean photo = photos.get(position);
                // The viewer list leaves out the placeholder. Because the placeholder is last, a
                // real photo's adapter position equals its index in this list.
                ArrayList<String> photosList = new ArrayList<String>();
                for (PhotoListBean.DatasBean data : photos) {
                    if (!data.isPlaceHolder()) {
                        photosList.add(data.getPhotoPath());
                    }
                }

                if (photo.isPlaceHolder()) {
                    // Tapping the add tile starts the media permission and picking flow instead of
                    // opening the viewer.
                    requestMediaPermissions(PhotoWallActivity.this, true);
                } else {
                    Intent intent = new Intent(PhotoWallActivity.this, PhotoViewerActivity.class);
                    intent.putStringArrayListExtra("photoListViewer", photosList);
                    intent.putExtra("photoCurrentPosition", position);
                    startActivity(intent);
                }
            }
        });
        photoAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Long press puts every row, the placeholder included, into delete mode and
                // refreshes the grid.
                ArrayList<PhotoListBean.DatasBean> newData = new ArrayList<>();
                for (PhotoListBean.DatasBean photo : photos) {
                    photo.setShowDelete(true);
                    newData.add(photo);
                }
                photoAdapter.refreshData(newData);
                return true;
            }
        });
        // The delete icon's click sends the photo id to the server. The row position travels with
        // the observer, so onPhotoDelete removes that same row.
        photoAdapter.addChildClickViewIds(R.id.rivDelete);
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                PhotoListBean.DatasBean photo = photos.get(position);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("id", photo.getId());
                PhotoWallPresenter deletePresenter = (PhotoWallPresenter) presenter;
                deletePresenter.subscribe(RetrofitClient.getInstance().getApiService().deletePhoto(map), new PhotoActionObserver(deletePresenter, deletePresenter.target, position));
            }
        });

        // Loads the first page for the user id stored under "USERID", with "" as the fallback.
        HashMap<String, String> params = TextBuilders.buildMap("memberId", getPrefString("USERID", ""), "pageIndex", "1");
        PhotoWallPresenter listPresenter = (PhotoWallPresenter) presenter;
        listPresenter.subscribe(RetrofitClient.getInstance().getApiService().getPhotoList(params), new PhotoListObserver(listPresenter, listPresenter.target));
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhotoWallPresenter(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        // The returned data includes the placeholder row whenever it is present.
        intent.putExtra("userPhotoList", (Serializable) photoAdapter.getData());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void showPhotos(List<PhotoListBean.DatasBean> data) {
        // Reverses the received list in place before display, e.g. [A, B, C] is shown as C, B, A.
        Collections.reverse(data);
        photoAdapter.setList(data);
        // The add tile appears only below eight photos: 5 photos give a sixth tile, while 8 give
        // none and placeholderAdded stays false.
        if (data.size() < 8) {
            PhotoListBean.DatasBean placeholder = new PhotoListBean.DatasBean();
            placeholder.setPlaceHolder(true);
            photoAdapter.addData(placeholder);
            placeholderAdded = true;
        }
    }

    @Override
    public void clearItems() {
        hideLoading();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void showStsCert(STSCertBean.DatasBean sts) {
        accessKeyId = sts.getAccessKeyId();
        accessKeySecret = sts.getAccessKeySecret();
        securityToken = sts.getSecurityToken();
        // Replaces any earlier uploader with one built from the fresh credentials.
        ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's CHOOSE_REQUEST result is handled; other codes and cancelled results
        // are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST : // 本地相册选择图片
                    if (data != null) {
                        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : mediaList) {
                            // Loading is shown for each picked item. The add observer, the upload
                            // error path or the skip branch are where it gets hidden.
                            showLoading();
                            String imagePath = media.getPath();

                            // On Android 10 and later the picker path is parsed as a Uri and
                            // converted to a real path. A cropped image's path overrides both.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String realPath = UriUtils.getRealPath(PhotoWallActivity.this, Uri.parse(imagePath));
                                imagePath = realPath;
                            }

                            if (media.isCut()) {
                                imagePath = media.getCutPath();
                            }
                            if (ossUploader == null) {
                                hideLoading();
                                continue;
                            }
                            ossUploader.upload(imagePath, new UploadCallback() {
                                @Override
                                public void onResult(Object putObj, String imageUrl) {
                                    // After OSS returns the image URL, it is posted together with
                                    // the picked image's width and height; the server's answer
                                    // reaches onPhotoUploaded.
                                    HashMap<String, String> params = TextBuilders.buildMap("photoPath", imageUrl);
                                    params.put("width", String.valueOf(media.getWidth()));
                                    params.put("height", String.valueOf(media.getHeight()));
                                    PhotoWallPresenter addPresenter = (PhotoWallPresenter) presenter;
                                    addPresenter.subscribe(RetrofitClient.getInstance().getApiService().addPhoto(params), new PhotoReleaseObserver(addPresenter, addPresenter.target));
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                    hideLoading();
                                }

                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                }
                            });

                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onPhotoUploaded(PhotoListReleaseBean.DatasBean data) {
        hideLoading();
        PhotoListBean.DatasBean photoData = new PhotoListBean.DatasBean();
        photoData.setId(data.getId());
        photoData.setMemberId(data.getMemberId());
        photoData.setPhotoPath(data.getPhotoPath());
        photoData.setWidth(data.getWidth());
        photoData.setHeight(data.getHeight());
        photoData.setIsVerify(data.getIsVerify());
        photoData.setCreateTime(data.getCreateTime());
        photoData.setPlaceHolder(false);

        // A size of 8 means seven photos plus the add tile at index 7. The tile is removed and the
        // new photo appended, filling the wall without an add tile.
        if (photos.size() == 8) {
            photoAdapter.remove(7);
            photoAdapter.addData(photoData);
            placeholderAdded = false;
        } else {
            // Otherwise the photo is inserted just before the trailing tile, e.g. three photos
            // plus the tile (size 4) put it at index 3.
            photoAdapter.addData(photos.size() -1, photoData);
        }
    }

    @Override
    public void onPhotoDelete(int position) {
        photoAdapter.remove(position);
        // After the row is removed, every remaining row leaves delete mode.
        ArrayList<PhotoListBean.DatasBean> newData = new ArrayList<>();
        for (PhotoListBean.DatasBean photo : photoAdapter.getData()) {
            photo.setShowDelete(false);
            newData.add(photo);
        }
        photoAdapter.refreshData(newData);
        // When the wall had been full there is no add tile, so one is appended again at the end.
        if (!placeholderAdded) {
            PhotoListBean.DatasBean placeholder = new PhotoListBean.DatasBean();
            placeholder.setPlaceHolder(true);
            photoAdapter.addData(placeholder);
            placeholderAdded = true;
        }
    }
}
