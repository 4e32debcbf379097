/*
 * Receives the result of the video cover upload on the video shows screen. It stores the cover URL
 * on the activity, and if the video URL is already set it hands both URLs on to
 * VideoUploadListener for the release. Progress and errors are ignored.
 */
package app.module.home.presenter;

import com.spring.sunflower.userinfo.VideoShowListActivity;

import app.mvp.core.module.UploadCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class CoverUploadListener implements UploadCallback {
    public final VideoShowListActivity activity;

    public CoverUploadListener(VideoShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentBytes, long contentLength) {

    }

    @Override
    public void onResult(Object result, String threeGoURL) {
        // The URL must be stored before the hand-off, because VideoUploadListener reads it from
        // the activity. If the video is still uploading, that listener finds this URL here once
        // its own result arrives.
        activity.videoFirstPhotoUrl = threeGoURL;
        if (!android.text.TextUtils.isEmpty(activity.videoPath)) {
            // the video was uploaded first: release it now that its cover is there
            new VideoUploadListener(activity).onResult(result, activity.videoPath);
        }
    }

    @Override
    public void onError(String error) {

    }
}
