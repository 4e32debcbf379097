/*
 * Builds a chat settings screen for one other user from the intent and stored fields: avatar,
 * nickname, a pin toggle, a blacklist toggle, a follow button, a report list and an avatar link.
 * Pinning goes straight to the IM SDK conversation manager, then posts a PinnedConversationEvent
 * and saves the pinned id list. Blacklist, follow and report-type requests go through the
 * presenter, which answers through the ChatCommentView callbacks that set the flags and views.
 * initView must run before any click, since it fills otherUserId, which each click handler reads,
 * and loads the pinned list.
 */
package com.spring.sunflower.conversation

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.impl.BottomListPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.spring.sunflower.anchor.PersonalDetailActivity
import com.spring.sunflower.bean.LabelBean
import com.spring.sunflower.common.ReportActivity
import com.spring.sunflower.event.PinnedConversationEvent
import com.spring.sunflower.widget.ToggleView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.yansedd.xh.R
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.request.RequestOptions
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity as BaseActivity

import core.mvp.ui.chat.ChatCommentPresenter
import core.mvp.ui.chat.ChatCommentView
import com.lxj.xpopup.core.PopupInfo as PopupOptions
import com.lxj.xpopup.interfaces.OnSelectListener as SelectListener
import app.common.util.helper.CommonUtils as FastClickChecker
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.bumptech.glide.load.resource.bitmap.CircleCrop as AvatarTransformation
import java.io.Serializable
import java.util.LinkedList

class ChatCommentActivity : BaseActivity<ChatCommentPresenter>(), ChatCommentView {

    var avatarView: RoundedImageView? = null
    var nicknameView: TextView? = null

    /**
     * 加关注和取消关注
     */
    var followView: TextView? = null

    /**
     * 开启置顶
     */
    var topToggle: ToggleView? = null

    /**
     * 开启黑名单
     */
    var blackToggle: ToggleView? = null
    var reportLayout: RelativeLayout? = null
    var avatarLayout: RelativeLayout? = null

    /**
     * Mirrors the blacklist toggle and decides whether openBlack cancels or sets; only presenter
     * callbacks change it, never the click itself.
     */
    var blackChecked = false

    /**
     * 是否关注，默认没有关注
     */
    var followFlag = false

    /**
     * True while the conversation with otherUserId is pinned; onTopClick reads it before flipping
     * it, so the toggle, event and list all get the new value !isTop.
     */
    var isTop = false

    var mAccusationList: List<LabelBean.DatasBean>? = null

    /**
     * 当前置顶的用户列表
     */
    var topUserIds: LinkedList<String> = LinkedList()

    /**
     * Rebuilt on each report click in the same order as mAccusationList, so a popup position
     * indexes both lists alike.
     */
    val reportNames: MutableList<String> = mutableListOf()

    var otherUserId: String? = ""

    /**
     * Asks the SDK to pin when not pinned and to unpin when pinned; nothing local changes until
     * onSuccess runs.
     */
    private fun onTopClick(activity: ChatCommentActivity, conversationID: String, view: View) {
        if (FastClickChecker.isFastClick()) {
            ToastUtils.showShort("请勿频繁操作")
            return
        }
        V2TIMManager.getConversationManager()
            .pinConversation(conversationID, !activity.isTop, object : V2TIMCallback {
                override fun onSuccess() {
                    activity.topToggle?.setChecked(!activity.isTop)
                    val event = PinnedConversationEvent()
                    event.userID = activity.otherUserId
                    event.isPinned = !activity.isTop
                    EventDispatcher.getDefault().post(event)
                    activity.printLog("!top=" + !activity.isTop)
                    // isTop still holds the state from before the call, so an unpinned user
                    // (false) is added and a pinned one removed; flipping it before this branch
                    // would invert the list.
                    if (activity.isTop) {
                        // 把该用户的id删除
                        activity.topUserIds.remove(activity.otherUserId!!)
                    } else {
                        // 把该用户的id添加
                        activity.topUserIds.add(activity.otherUserId!!)
                    }
                    activity.isTop = !activity.isTop
                    activity.printLog(
                        "mTopUserIDData" + activity.topUserIds
                    )
                    // LinkedList.toString gives a form like "[a, b]", which initView strips and
                    // splits back into ids.
                    activity.putPrefString("c2c_pinned", activity.topUserIds.toString())
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                }
            })
    }

    /**
     * Only sends the request; the toggle and blackChecked follow the presenter's answer in
     * onBlackAdded, onBlackRemoved or one of the failure callbacks.
     */
    private fun openBlack(activity: ChatCommentActivity, view: View) {
        if (FastClickChecker.isFastClick()) {
            ToastUtils.showShort("请勿频繁操作")
            return
        }
        if (activity.blackChecked) {
            // 取消黑名单
            (activity.mPresenter as ChatCommentPresenter).cancelBlack(activity.otherUserId!!)
        } else {
            // 设置黑名单
            (activity.mPresenter as ChatCommentPresenter).setBlack(activity.otherUserId!!)
        }
    }

    /**
     * Shows a toast and stops until onAccusationTypes has delivered the types; the chosen position
     * indexes accusationList directly.
     */
    private fun onReportClick(activity: ChatCommentActivity, view: View) {
        if (FastClickChecker.isFastClick()) return
        val accusationList = activity.mAccusationList
        if (accusationList == null) {
            ToastUtils.showShort("暂无可举报类型，稍后重试")
            return
        }
        activity.reportNames.clear()
        for (bean in accusationList) {
            activity.reportNames.add(bean.name)
        }
        val names = activity.reportNames.toTypedArray()
        val popupViewBuilder = PopupOptions()
        popupViewBuilder.autoDismiss = true
        val popupView = BottomListPopupView(
            activity,
            0,
            0
        )
        popupView.setStringData(null, names, null)
        popupView.setCheckedPosition(-1)
        popupView.setOnSelectListener(SelectListener { position, text ->
            val intent =
                Intent(activity, ReportActivity::class.java)
            // Picking the second name, for example, sends accusationList[1] as report_type
            // together with that name's text and otherID.
            intent.putExtra("report_type", accusationList[position] as Serializable)
            intent.putExtra("reportName", text)
            intent.putExtra("otherID", activity.otherUserId)
            activity.startActivity(intent)
        })
        popupView.popupInfo = popupViewBuilder
        popupView.show()
    }

    /**
     * Sends "0" when already following and "1" when not; the label is left alone here and changes
     * in onFollowChanged.
     */
    private fun onFollowClick(activity: ChatCommentActivity, view: View) {
        if (FastClickChecker.isFastClick()) return
        (activity.mPresenter as ChatCommentPresenter).setFollow(
            activity.otherUserId!!,
            if (activity.followFlag) "0" else "1"
        )
    }

    override fun initView() {
        val intent = intent
        val avatarUrl = intent.getStringExtra("otherAvatar")
        val nickname = intent.getStringExtra("otherNickname")
        // The other user's id comes from a stored field with "" as default, not from the intent
        // extras.
        otherUserId = getField("USERID_OTHER", "")
        val userID = intent.getStringExtra("userId")
        titleView.setText("聊天设置")
        avatarView = findViewById(R.id.ivAvatar)
        nicknameView = findViewById(R.id.tvNickname)
        followView = findViewById(R.id.tvFollow)
        topToggle = findViewById(R.id.toggle_top)
        blackToggle = findViewById(R.id.toggle_black)
        reportLayout = findViewById(R.id.rlReport)
        avatarLayout = findViewById(R.id.rlAvatar)
        topUserIds.clear()

        //-------------------置顶初始化start-------------------
        val conversationID = "c2c_$otherUserId"
        // Example: "[a, b]" becomes "a,b" and then ids a and b. A missing value gives "", which
        // splits into one empty id, so isTop stays false unless otherUserId is also empty.
        val pinnedList = getField("c2c_pinned", "")
        // 置顶列表以 [a, b] 的形式保存
        val prePinnedIds = pinnedList.removeSurrounding("[", "]").replace(" ", "")
        // map is used for its side effect: each parsed id is copied into topUserIds while the list
        // is also returned for the contains check.
        val pinnedIds = prePinnedIds.split(",").map { id ->
            topUserIds.add(id)
            id
        }
        isTop = pinnedIds.contains(otherUserId)
        printLog("pinnedList=$pinnedList,top=$isTop,otherUserId=$otherUserId")
        topToggle?.setChecked(isTop)
        topToggle?.setDelayChecked(true)
        topToggle?.setOnClickListener { v: View -> onTopClick(this, conversationID, v) }
        //-------------------置顶初始化end-------------------

        ImageLoader.with(this).load(avatarUrl)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder).apply(
                RequestOptions.bitmapTransform(AvatarTransformation())
            ).into(
                avatarView!!
            )
        nicknameView?.text = nickname
        avatarLayout?.setOnClickListener { v: View -> onAvatarClick(this, v) }

        blackToggle?.setDelayChecked(true)
        blackToggle?.setOnClickListener { view: View -> openBlack(this, view) }

        reportLayout?.setOnClickListener { view: View -> onReportClick(this, view) }

        followView?.setOnClickListener { view: View -> onFollowClick(this, view) }

        // 查询黑名单状态、关注状态和举报类型
        (mPresenter as ChatCommentPresenter).checkBlack(otherUserId!!, userID!!)
        (mPresenter as ChatCommentPresenter).checkFollow(otherUserId!!)
        (mPresenter as ChatCommentPresenter).getLabels("accusationType")
    }

    override fun createPresenter(): ChatCommentPresenter = ChatCommentPresenter(this)
    /**
     * Once this is set, onReportClick can build its popup from it.
     */
    override fun onAccusationTypes(accusationTypes: List<LabelBean.DatasBean>?) {
        mAccusationList = accusationTypes!!
    }

    override fun onBlackRemoved() {
        blackChecked = false
        blackToggle?.setChecked(false)
    }

    override fun onBlackAdded() {
        blackChecked = true
        blackToggle?.setChecked(true)
    }

    /**
     * A failed removal leaves the user blacklisted, so the flag and toggle go back to true;
     * onBlackAddFailed does the reverse with false.
     */
    override fun onBlackRemoveFailed() {
        blackChecked = true
        blackToggle?.setChecked(true)
    }

    override fun onBlackAddFailed() {
        blackChecked = false
        blackToggle?.setChecked(false)
    }

    /**
     * Answer to the checkBlack call from initView; it sets the starting state of the toggle.
     */
    override fun onBlackStatus(flag: Boolean) {
        blackChecked = flag
        blackToggle?.setChecked(flag)
    }

    /**
     * Stores the inverse first so that the flip in onFollowChanged lands on the real status: flag
     * true becomes false, then true, and the label shows "取消关注".
     */
    override fun onFollowStatus(flag: Boolean) {
        followFlag = !flag
        onFollowChanged() // turns the flag to the status and shows its label
    }

    /**
     * Flips followFlag on every call, so each call must match one real change. true shows the
     * unfollow label with the disabled background, and false shows the follow label with the
     * enabled one.
     */
    override fun onFollowChanged() {
        followFlag = !followFlag
        if (followFlag) {
            followView?.text = "取消关注"
            followView?.setBackgroundResource(R.drawable.ic_btn_bg_click_disable)
        } else {
            followView?.text = "关注"
            followView?.setBackgroundResource(R.drawable.ic_btn_bg_click_enable)
        }
    }

    override fun onFollowError() {}

    override fun getLayoutId(): Int = R.layout.activity_chat_comment

    /**
     * Opens PersonalDetailActivity for otherUserId, passed under the key TARGET_ID.
     */
    private fun onAvatarClick(activity: ChatCommentActivity, view: View) {
        val intent = Intent(activity, PersonalDetailActivity::class.java)
        intent.putExtra("TARGET_ID", activity.otherUserId!!)
        activity.startActivity(intent)
    }

    /**
     * These lifecycle overrides only log around the base calls; onResume adds nothing to its base
     * call.
     */
    override fun onDestroy() {
        super.onDestroy()
        printLog("onDetroy")
    }

    override fun onPause() {
        super.onPause()
        printLog("onPause")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        printLog("onStop")
    }
}
