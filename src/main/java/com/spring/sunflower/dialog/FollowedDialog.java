package com.spring.sunflower.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.spring.sunflower.bean.CommonBean;
import com.yansedd.xh.R;

import app.display.metrics.AppConfig;
import app.feature.home.api.UserApi;
import app.torvera.home.base.BaseObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The nudge at the top of a chat with a user one does not follow: "关注" follows the chat peer
 * (member-favorite/set, pref USERID_OTHER); once followed the chat no longer shows it (pref showFollowedDialog).
 */
public class FollowedDialog extends PositionPopupView {
    public OnFollowedListener listener;

    public FollowedDialog(Context context) {
        super(context);
    }

    public void setOnFollowedListener(OnFollowedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_followed;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tvFollowed).setOnClickListener(v -> follow());
    }

    public void follow() {
        String otherUserId = AppConfig.getInstance().prefs.getString("USERID_OTHER", "");
        UserApi.getInstance().follow(otherUserId, "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        ToastUtils.showShort("关注成功");
                        AppConfig.getInstance().prefs.edit().putBoolean("showFollowedDialog", true).apply();
                        if (listener != null) listener.onFollowed();
                        dismiss();
                    }

                    @Override
                    public void showError(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /** Told when the user followed from the nudge. */
    public interface OnFollowedListener {
        default void onFollowed() {
        }
    }
}
