/*
 * Reacts to the result of a permission request for a video call from PersonalDetailActivity. When
 * the granted flag is true, it saves the other user's details, asks the presenter to apply for a
 * chat and sets the activity's flag. Otherwise it shows a denial notice.
 */
package com.spring.sunflower.anchor

import com.yansedd.xh.R
import app.ui.mvp.anchor.AnchorPresenter as PersonalDetailPresenter
import com.hjq.permissions.OnPermissionCallback

class VideoCallPermissionCallback(private val activity: PersonalDetailActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, granted: Boolean) {
        if (granted) {
            // 权限开启
            activity.putPrefString("USERID_OTHER", activity.targetId)
            activity.putPrefString("AVATAR_OTHER", activity.avatarUrl)
            activity.putPrefString("NICKNAME_OTHER", activity.nickname)

            (activity.presenter as PersonalDetailPresenter).applyChat(activity.userId, activity.targetId)
            activity.permissionGranted = true
        } else {
            // A partial grant lands here and shows the same notice as onDenied.
            activity.showPermissionIntro(activity.getString(R.string.permission_denied_title), "无法正常进行视频通话", null)
        }

    }

    override fun onDenied(permissions: List<String>, granted: Boolean) {
        activity.showPermissionIntro(activity.getString(R.string.permission_denied_title), "无法正常进行视频通话", null)
    }

}
