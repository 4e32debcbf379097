/*
 * Asks for microphone and camera permissions against the host view's activity when the user
 * confirms. Only a full grant stores the other party's id, avatar and nickname on the host, asks
 * the host's presenter to apply for a live chat, and sets the host's callRequested and active
 * flags. A partial grant or a denial shows the permission-denied tip dialog instead.
 */
package app.torvera.home.trypanocidal.lively;

import app.core.home.listener.ConfirmListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yansedd.xh.R;
import java.util.List;

public final class VideoCallConfirm implements ConfirmListener {
    public final String userSig;
    public final VideoChatView host;

    @Override
    public void onConfirm() {
        XXPermissions permissionRequest = XXPermissions.with(VideoChatView.getActivity2(this.host));
        permissionRequest.permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant arrives here with allGranted false and is handled the same way
                // as onDenied.
                if (allGranted) {
                    // The peer's details are written under fixed preference keys before the chat
                    // request is made.
                    VideoCallConfirm.this.host.putPrefString("USERID_OTHER", VideoCallConfirm.this.userId);
                    VideoCallConfirm.this.host.putPrefString("AVATAR_OTHER", VideoCallConfirm.this.avatarUrl);
                    VideoCallConfirm.this.host.putPrefString("NICKNAME_OTHER", VideoCallConfirm.this.nickname);
                    VideoCallConfirm.this.host.presenter.applyLiveChat(VideoCallConfirm.this.userSig, VideoCallConfirm.this.userId);
                    // Both flags are set only after applyLiveChat returns, so an exception there
                    // leaves them unchanged.
                    VideoCallConfirm.this.host.callRequested = true;
                    VideoCallConfirm.this.host.active = true;
                    return;
                }
                VideoCallConfirm.this.host.showTipDialog(VideoCallConfirm.this.host.getString(R.string.permission_denied_title), "\u65e0\u6cd5\u6b63\u5e38\u8fdb\u884c\u89c6\u9891\u901a\u8bdd", null);
            }

            @Override
            public void onDenied(List<String> permissions, boolean permanentlyDenied) {
                VideoCallConfirm.this.host.showTipDialog(VideoCallConfirm.this.host.getString(R.string.permission_denied_title), "\u65e0\u6cd5\u6b63\u5e38\u8fdb\u884c\u89c6\u9891\u901a\u8bdd", null);
            }
        });
    }

    /**
     * Values are stored as given, without null checks.
     */
    public VideoCallConfirm(VideoChatView host, String userId, String avatarUrl, String nickname, String userSig) {
        this.host = host;
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.userSig = userSig;
    }

    public final String userId;

    public final String avatarUrl;

    public final String nickname;

    @Override
    public void onCancel() {
    }
}
