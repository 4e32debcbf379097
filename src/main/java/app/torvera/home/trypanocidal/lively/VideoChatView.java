package app.torvera.home.trypanocidal.lively;

import android.app.Activity;

import app.main.ui.base.BaseMvpFragment;
import app.torvera.home.trypanocidal.VideoCallback;
import app.torvera.home.trypanocidal.banner.VideoPresenter;
import app.core.home.listener.ConfirmListener;

/** The video feed's host as VideoCallConfirm sees it (the feed fragment, {@code VideoFragment}). */
public abstract class VideoChatView extends BaseMvpFragment<VideoPresenter> implements VideoCallback {
    /** A call was asked for (live/apply-chat sent). */
    public boolean callRequested;

    public static Activity getActivity2(VideoChatView view) {
        return view.activity;
    }

    public void showTipDialog(String title, String desc, ConfirmListener callback) {
        showPermissionIntro(title, desc, callback);
    }
}
