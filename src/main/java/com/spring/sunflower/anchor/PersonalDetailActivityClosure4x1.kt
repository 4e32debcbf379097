package com.spring.sunflower.anchor

import com.yansedd.xh.R
import app.mvp.home.presenter.PersonalDetailPresenter
import app.permission.callback.PermissionCallback

class PersonalDetailActivityClosure4x1(private val activity: PersonalDetailActivity) : PermissionCallback {
    override fun onResult(permissions: List<String>, granted: Boolean) {
        if (granted) {
            // 权限开启
            activity.putPrefString("USERID_OTHER", activity.userId)
            activity.putPrefString("AVATAR_OTHER", activity.avatarUrl)
            activity.putPrefString("NICKNAME_OTHER", activity.nickname)

            (activity.presenter as PersonalDetailPresenter).applyChat(activity.chatId, activity.userId)
            activity.permissionGranted = true
        } else {
            activity.showPermissionIntro(activity.getString(R.string.permission_denied_title), "无法正常进行视频通话", null)
        }

    }

    override fun onDenied(permissions: List<String>, granted: Boolean) {
        activity.showPermissionIntro(activity.getString(R.string.permission_denied_title), "无法正常进行视频通话", null)
    }

}
