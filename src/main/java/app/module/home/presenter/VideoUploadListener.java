/*
 * Receives the result of the video file upload on the video shows screen and stores the video URL
 * on the activity. When both the cover URL and the video URL are set, it sends a release request
 * with the user id through the activity's VideoPresenter, and VideoReleaseObserver handles the
 * reply. CoverUploadListener also calls onResult, so whichever of the two uploads finishes second
 * triggers the release. Progress is ignored.
 */
package app.module.home.presenter;

import android.text.TextUtils;

import com.spring.sunflower.userinfo.VideoShowListActivity;

import java.util.HashMap;

import app.log.util.TextBuilders;
import app.torvera.home.trypaneid.RetrofitClient;
import app.mvp.core.module.UploadCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class VideoUploadListener implements UploadCallback {
    public final VideoShowListActivity activity;

    public VideoUploadListener(VideoShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentBytes, long contentLength) {

    }

    @Override
    public void onResult(Object result, String threeGoURL) {
        // The loading indicator is hidden on every result, before any release request is sent.
        activity.hideLoading();
        activity.videoPath = threeGoURL;

        // A missing id falls back to the default string and is still sent as memberId.
        String userId = activity.loadString("USERID", "");
        // Both URLs must be non-empty; when only one upload has finished, nothing else happens
        // here. When CoverUploadListener calls this method, the video path it passes is the value
        // already stored, so the assignment above leaves it unchanged.
        if (!TextUtils.isEmpty(activity.videoFirstPhotoUrl) && !TextUtils.isEmpty(activity.videoPath)) {
            HashMap map = TextBuilders.mapOf("memberId", userId);
            map.put("videoFirstPhotoUrl", activity.videoFirstPhotoUrl);
            map.put("videoPath", activity.videoPath);

            // The activity's presenter must be a VideoPresenter, or this cast throws
            // ClassCastException.
            VideoPresenter videoPresenter = (VideoPresenter) activity.presenter;
            if (videoPresenter.settings == null) {
                // A null settings field aborts the release with a NullPointerException before
                // anything is subscribed.
                throw null;
            }
            videoPresenter.subscribe(RetrofitClient.getInstance().getApi().releaseVideoShow(map),
                    new VideoReleaseObserver(videoPresenter, videoPresenter.target));
        }
    }

    @Override
    public void onError(String error) {
        // An upload error only hides the loading indicator; both stored URLs stay as they were.
        activity.hideLoading();
    }
}
