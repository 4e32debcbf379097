package app.module.home.presenter;

import com.spring.sunflower.userinfo.VideoShowListActivity;

import app.module.home.view.UploadCallback;
import app.oss.sdk.internal.model.request.Request;

public class CoverUploadListener implements UploadCallback {
    public final VideoShowListActivity activity;

    public CoverUploadListener(VideoShowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Request request, long currentBytes, long contentLength) {

    }

    @Override
    public void onResult(Object result, String threeGoURL) {
        activity.videoFirstPhotoUrl = threeGoURL;
    }

    @Override
    public void onError(String error) {

    }
}
