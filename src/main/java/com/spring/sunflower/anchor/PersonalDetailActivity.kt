/*
 * Shows a user's profile page, for another user or for the signed-in user, with photos, videos,
 * received gifts, a voice signature and actions to follow, block, report, greet, message or video
 * call. initView binds the views, picks the self or other layout by comparing the intent's target
 * id with the stored user id, and asks the presenter for the detail, gifts, follow state and block
 * state. The presenter answers through the AnchorDetailView callbacks here, which fill the views
 * and update isFollowed and isBlocked. The function menu reads those two flags when it opens. A
 * delayed guide hint is posted from onAnchorDetail, and onStop cancels it along with voice
 * playback.
 */
package com.spring.sunflower.anchor

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.spring.sunflower.bean.AnchorDetailBean
import com.spring.sunflower.bean.AnchorGiftReceivedBean
import com.spring.sunflower.bean.LabelBean
import com.spring.sunflower.common.PhotoViewerActivity
import com.spring.sunflower.common.ReportActivity
import com.spring.sunflower.common.VideoPlayActivity
import com.spring.sunflower.conversation.ChatActivity
import com.spring.sunflower.conversation.ChatVideoActivity
import com.spring.sunflower.event.FollowEvent
import com.spring.sunflower.userinfo.PhotoWallActivity
import com.spring.sunflower.userinfo.UserInfoEditActivity
import com.spring.sunflower.widget.CustomBubbleAttachPopup
import com.spring.sunflower.widget.LineWaveVoiceView
import com.yansedd.xh.R

import java.util.ArrayList
import java.util.Collections
import java.util.Random

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity
import app.ui.mvp.anchor.AnchorPresenter
import app.ui.mvp.anchor.ApplyCallback as ApplyChatCallback
import app.ui.mvp.anchor.FollowCallback
import app.ui.mvp.anchor.BlackCallback as BlockCallback
import com.app.core.presenter.AnchorDetailView
import app.ui.mvp.anchor.RemoveCallback as UnblockCallback
import app.ui.mvp.anchor.LabelCallback as ReportCallback
import app.ui.home.dialog.PopupHelper as GuideDialogHelper
import app.core.home.listener.ConfirmListener
import app.core.main.util.StatusBarUtils
import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager

import com.lxj.xpopup.util.XPopupUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.interfaces.OnSelectListener
import com.bumptech.glide.Glide

class PersonalDetailActivity : BaseCameraActivity<AnchorPresenter>(), AnchorDetailView,
	View.OnClickListener {

	/**
	 * Main-thread handler that runs the delayed show and dismiss steps of the video-call guide, so
	 * those steps can touch views; onStop removes both runnables from it.
	 */
	private val handler by lazy { Handler(Looper.getMainLooper()) }
	/**
	 * Id of the profile being shown, read from the TARGET_ID extra; when it equals userId the page
	 * shows the user's own profile.
	 */
	var targetId: String? = null
	/**
	 * Report categories from the latest onReportTypes call; the popup there selects by index from
	 * the same list, so positions line up.
	 */
	private var reportTypes: MutableList<LabelBean.DatasBean> = ArrayList()
	var nickname: String? = null
	/**
	 * Avatar of the shown user, set in onAnchorDetail and passed on to the chat screen, the video
	 * call screen and the stored preferences.
	 */
	var avatarUrl: String? = null
	/**
	 * The signed-in user's own photo, drawn as a circle with a yellow border into avatarImage.
	 */
	private var myPhoto = ""
	var userId = ""
	/**
	 * Display names of the report categories, rebuilt from scratch on each onReportTypes call.
	 */
	private var labels = mutableListOf<String>()
	/**
	 * Block state of the target, seeded by onBlockState and changed by the block callbacks; the
	 * function menu uses it to choose block or unblock.
	 */
	private var isBlocked: Boolean = false
	/**
	 * Follow state of the target, seeded by onFollowState and flipped in onFollowSuccess; it
	 * chooses the follow flag value sent to the server.
	 */
	private var isFollowed: Boolean = false
	private var toolbar: Toolbar? = null
	private var nicknameText: TextView? = null
	private var functionIcon: TextView? = null
	private var statusText: TextView? = null
	private var statusIcon: ImageView? = null
	private var statusLayout: LinearLayout? = null
	private var likableLayout: RelativeLayout? = null
	private var avatarImage: RoundedImageView? = null
	private var otherAvatarImage: RoundedImageView? = null
	private var heightText: TextView? = null
	private var ageText: TextView? = null
	private var addressText: TextView? = null
	private var idText: TextView? = null
	private var educationText: TextView? = null
	private var signText: TextView? = null
	private var photoContainer: FlexboxLayout? = null
	private var videoContainer: FlexboxLayout? = null
	private var voiceSignLayout: RelativeLayout? = null
	private var voiceWave: LineWaveVoiceView? = null
	private var voiceDurationText: TextView? = null
	private var accostView: TextView? = null
	private var videoCallLayout: LinearLayout? = null
	private var messageLayout: LinearLayout? = null
	private var otherContainer: LinearLayout? = null
	private var selfContainer: LinearLayout? = null
	private var editInfoLayout: LinearLayout? = null
	private var picWallView: TextView? = null
	private var scrollView: NestedScrollView? = null
	private var supportBar: androidx.appcompat.app.ActionBar? = null
	private var photoVOList = mutableListOf<AnchorDetailBean.DatasBean.PhotoVOListBean>()
	private var mediaManager: MediaManager? = null
	private var voicePlaying = false
	/**
	 * Address of the voice signature; stays empty until onAnchorDetail finds a non-empty one.
	 */
	private var voiceSignUrl = ""
	/**
	 * Guide popup that is showing right now, kept so that onStop and the timed dismiss can close
	 * it.
	 */
	private var guidePopup: PopupWindow? = null
	private var videoIcon: ImageView? = null
	/**
	 * Full-size photo addresses in tile order; openPhotoView passes the list with a tile index, so
	 * each tile's index must match its place here.
	 */
	private var photoUrls: ArrayList<String> = arrayListOf()
	/**
	 * Toolbar opacity in scroll pixels, from 0 up to maxScroll, later scaled to 0..255.
	 */
	private var titleAlpha = 0
	/**
	 * Set before opening the edit screen, so onResume reloads the own profile only once after
	 * returning.
	 */
	private var needRefresh = false

	var permissionGranted = false

	override fun getLayoutId(): Int = R.layout.activity_personal_detail

	override fun initView() {
		// Target id may be null if the extra is missing; equals on a null String? is then false,
		// so the page shows the other-user layout.
		targetId = intent.getStringExtra("TARGET_ID")
		userId = getField("USERID", "")
		myPhoto = getField("PHOTO", "")
		mediaManager = MediaManager.getInstance()
		toolbar = findViewById(R.id.toolBar)
		nicknameText = findViewById(R.id.tv_title)
		functionIcon = findViewById(R.id.tv_function)
		functionIcon!!.typeface = Typeface.createFromAsset(assets, "font/iconfont.ttf")
		statusText = findViewById(R.id.tvStatus)
		statusIcon = findViewById(R.id.vStatus)
		statusLayout = findViewById(R.id.llStatus)
		likableLayout = findViewById(R.id.likable_level_layout)
		avatarImage = findViewById(R.id.ivAvatar)
		otherAvatarImage = findViewById(R.id.ivOtherAvatar)
		voiceWave = findViewById(R.id.voiceWave)
		Glide.with(this).load(myPhoto)
			.placeholder(R.drawable.ic_placeholder)
			.error(R.drawable.ic_placeholder)
			.apply(
				com.bumptech.glide.request.RequestOptions.bitmapTransform(
					jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(1, Color.parseColor("#FADB4A"))
				)
			)
			.into(avatarImage!!)
		ageText = findViewById(R.id.tvAge)
		addressText = findViewById(R.id.tvAddress)
		idText = findViewById(R.id.tvID)
		voiceDurationText = findViewById(R.id.tvTime)
		scrollView = findViewById(R.id.nestedScrollView)
		val container: LinearLayout? = findViewById(R.id.ll_container)
		signText = findViewById(R.id.tvSign)
		val emotionState: TextView? = findViewById(R.id.tvEmotionState)
		educationText = findViewById(R.id.tvEducation)
		heightText = findViewById(R.id.tvHeight)
		photoContainer = findViewById(R.id.fblPhoto)
		videoContainer = findViewById(R.id.fblVideoShow)
		voiceSignLayout = findViewById(R.id.rlVoiceSign)
		accostView = findViewById(R.id.tvAccost)
		videoCallLayout = findViewById(R.id.llVideoCall)
		messageLayout = findViewById(R.id.llMesssageChat)
		videoIcon = findViewById(R.id.ivVideo)
		otherContainer = findViewById(R.id.llOtherContainer)
		selfContainer = findViewById(R.id.llSelfContainer)
		editInfoLayout = findViewById(R.id.llEditPersonalInfo)
		picWallView = findViewById(R.id.tvPicWall)
		// Own profile: hide the actions aimed at another user and show the edit and photo wall
		// entries; functionIcon becomes INVISIBLE, keeping its space in the toolbar.
		if (targetId.equals(userId)) {
			otherContainer!!.visibility = LinearLayout.GONE
			selfContainer!!.visibility = LinearLayout.VISIBLE
			likableLayout!!.visibility = LinearLayout.GONE
			functionIcon!!.visibility = TextView.INVISIBLE

		} else {
			otherContainer!!.visibility = LinearLayout.VISIBLE
			selfContainer!!.visibility = LinearLayout.GONE
			likableLayout!!.visibility = LinearLayout.VISIBLE
			functionIcon!!.visibility = TextView.VISIBLE
		}
		// Four independent requests; each result arrives in its own callback, so views fill in
		// whatever order the replies come back.
		presenter.getAnchorDetail(targetId)
		presenter.getGiftReceived(targetId, "1")
		presenter.checkFollow(targetId, userId)
		presenter.checkBlack(targetId)
		// Scroll distance, 170dp in pixels, over which the toolbar goes from clear to opaque.
		val maxScroll = XPopupUtils.dp2px(this, 170f)
		// Primary color with its alpha byte cleared, so an opacity can be put in the top byte with
		// a bitwise or.
		val baseColor = androidx.core.content.ContextCompat.getColor(
			applicationContext,
			R.color.colorPrimary
		) and 0x00FFFFFF
		val alphaMask = androidx.core.content.ContextCompat.getColor(applicationContext, R.color.white)
		// Last scroll position, kept by the listener; once it reaches maxScroll, updates stop
		// until a scroll event lands below that value.
		var lastScrollY = 0
		// Fades the toolbar background in over the first 170dp of scrolling.
		scrollView?.setOnScrollChangeListener { _: NestedScrollView, _: Int, newScrollY: Int, _: Int, _: Int ->
			var scrollY = newScrollY
			if (lastScrollY < maxScroll) {
				// Example with maxScroll 510px: a scroll of 255 gives alpha 255*255/510 = 127, so
				// the color becomes 0x7F in the top byte or the base color; 600 is clamped to 510
				// and gives 255.
				scrollY = Math.min(maxScroll, scrollY)
				titleAlpha = if (scrollY > maxScroll) maxScroll
				else scrollY
				// Kotlin infix operators bind after arithmetic, so this is
				// ((titleAlpha*255/maxScroll) shl 24) or baseColor.
				toolbar?.setBackgroundColor(titleAlpha * 255 / maxScroll shl 24 or baseColor)
			}
			lastScrollY = scrollY
		}
		// Start fully clear so the header image shows through until the user scrolls.
		toolbar?.setBackgroundColor(Color.TRANSPARENT)
		supportBar = supportActionBar
		if (supportBar != null) {
			supportBar!!.setDisplayHomeAsUpEnabled(true)
			supportBar!!.setHomeButtonEnabled(true)
		}
		StatusBarUtils.setTransparentStatusBar(this)
		StatusBarUtils.applyStatusBarPadding(this, toolbar)
		functionIcon!!.setOnClickListener(this)
		accostView!!.setOnClickListener(this)
		videoCallLayout!!.setOnClickListener(this)
		messageLayout!!.setOnClickListener(this)
		// Edit and photo wall entries may be missing from the layout, hence the null checks before
		// binding.
		if (editInfoLayout != null) {
			editInfoLayout!!.setOnClickListener(this)
		}
		if (picWallView != null) {
			picWallView!!.setOnClickListener(this)
		}
		findViewById<View>(R.id.ivGiftArrow)?.setOnClickListener(this)
		// One tap toggles voicePlaying; the completion callback resets it to false so that the
		// next tap starts playback again.
		voiceSignLayout!!.setOnClickListener { v: View ->
			voicePlaying = !voicePlaying
			// Playback starts when the flag toggles to true, stops otherwise.
			if (voicePlaying) {
				val wave = voiceWave!!
				// Sets the wave's start flag and submits its draw task while holding the wave's
				// lock.
				synchronized(wave) {
					wave.isStart = true
					wave.executorService.execute(wave.drawRunnable)
				}
				mediaManager!!.play(voiceSignUrl, object : MediaManager.PlaybackCallback {
					override fun onPrepared(mp: MediaPlayer) {}
					override fun onCompletion(mp: MediaPlayer) {
						voicePlaying = false
						voiceWave!!.stopRecord()
					}
				})
			} else {
				voiceWave!!.stopRecord()
				mediaManager!!.stop()
			}
		}
	}

	override fun createPresenter(): AnchorPresenter {
		return AnchorPresenter(this)
	}

	/**
	 * The unblock and block outcomes set isBlocked and show a short toast; both failure cases
	 * reset the flag to false, and only onBlockSuccess sets it to true.
	 */
	override fun onUnblockSuccess() {
		isBlocked = false
		ToastUtils.showShort("已解除")
	}

	override fun onUnblockFailed() {
		isBlocked = false
		ToastUtils.showShort("解除失败")
	}

	override fun onBlockFailed() {
		isBlocked = false
		ToastUtils.showShort("拉黑失败")
	}

	override fun onBlockSuccess() {
		isBlocked = true
		ToastUtils.showShort("已拉黑")
	}

	override fun onBlockState(blocked: Boolean) {
		isBlocked = blocked
	}

	override fun onFollowState(isFollowed: Boolean) {
		this.isFollowed = isFollowed
	}

	override fun onAccostSuccess() {
		ToastUtils.showShort("搭讪成功")
	}

	/**
	 * Flips the local flag rather than reading a server value, then posts a FollowEvent with the
	 * new state and the target id on the default EventBus.
	 */
	override fun onFollowSuccess() {
		isFollowed = !isFollowed
		ToastUtils.showShort(if (isFollowed) "已关注" else "已取消")
		val event = FollowEvent()
		event.hasFollowed = isFollowed
		event.userID = targetId
		org.greenrobot.eventbus.EventBus.getDefault().post(event)
	}

	/**
	 * Hides the arrow to the full gift screen when the list is null or empty; with six gifts only
	 * the first four are drawn, each inflated into the gift row.
	 */
	override fun onGiftReceived(list: List<AnchorGiftReceivedBean.DatasBean>?) {
		// the row of received gifts, as AnchorInfoActivity.showGiftList: the first four, picture and count
		val giftLayout = findViewById<FlexboxLayout>(R.id.fblGift)
		giftLayout.removeAllViews()
		findViewById<View>(R.id.ivGiftArrow).visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
		for (gift in list.orEmpty().take(4)) {
			val view = LayoutInflater.from(this).inflate(R.layout.layout_gift_received, giftLayout, false)
			Glide.with(this).load(gift.imagePath).into(view.findViewById<ImageView>(R.id.ivGift))
			view.findViewById<TextView>(R.id.tvGiftNum).text = "x " + gift.number
			giftLayout.addView(view)
		}
	}

	/**
	 * Builds a bottom list popup from the category names with no item checked; choosing row n
	 * opens the report screen with the id of data[n].
	 */
	override fun onReportTypes(data: List<LabelBean.DatasBean>) {
		reportTypes = data.toMutableList()
		labels.clear()
		for (bean in data) {
			labels.add(bean.name)
		}
		val names = labels.toTypedArray()
		val popupInfo = com.lxj.xpopup.core.PopupInfo()
		popupInfo.hasShadowBg = true
		val listener = OnSelectListener { position, text -> openReport(data, position, text) }
		val popup = BottomListPopupView(this, 0, 0)
		popup.setStringData(null, names, null)
		popup.setCheckedPosition(-1)
		popup.setOnSelectListener(listener)
		popup.popupInfo = popupInfo
		popup.show()
	}

	/**
	 * Opens the video call screen as the caller, passing the target's id, avatar and nickname as
	 * they were last loaded.
	 */
	override fun onVideoCallAllowed() {
		val intent = Intent(this, ChatVideoActivity::class.java)
		intent.putExtra("isSelfDial", true)
		intent.putExtra("videoCallOtherId", targetId)
		intent.putExtra("videoCallOtherFaceUrl", avatarUrl)
		intent.putExtra("videoCallOtherNickname", nickname)
		startActivity(intent)
	}

	override fun onVideoCallFailed() {}

	/**
	 * Throws if the detail is null. Clears and rebuilds the photo and video rows, so repeated
	 * calls, such as the refresh from onResume, do not duplicate tiles.
	 */
	override fun onAnchorDetail(anchorDetailBean: AnchorDetailBean.DatasBean?) {
		photoVOList = anchorDetailBean!!.photoVOList
		photoUrls.clear()
		photoContainer?.removeAllViews()
		videoContainer?.removeAllViews()
		// More than five photos: show the first five and make the fifth, index 4, a "see more"
		// tile; one to five: show all; none: fall back to the avatar photo as the only tile.
		if (photoVOList.size > 5) {
			var i = 0
			while (i < 5) {
				photoUrls.add(photoVOList[i].photoPath)
				val photo = createPhotoItem(photoVOList[i].photoPath, i, true)
				photoContainer?.addView(photo)
				i++
			}
		} else if (photoVOList.size > 0) {
			var i = 0
			while (i < photoVOList.size) {
				photoUrls.add(photoVOList[i].photoPath)
				val photo = createPhotoItem(photoVOList[i].photoPath, i, false)
				photoContainer?.addView(photo)
				i++
			}
		} else if (anchorDetailBean.photo != null) {
			photoUrls.add(anchorDetailBean.photo)
			val photo = createPhotoItem(anchorDetailBean.photo, 0, false)
			photoContainer?.addView(photo)
		}
		val emotionVS = anchorDetailBean.onlineMoodV
		// Status "4" shows the first mood entry, or hides the status row when there is none, and,
		// for another user's profile, posts the guide hint after three seconds; status "0" shows
		// the last-online text without the icon.
		if (anchorDetailBean.status.equals("4")) {
			if (!targetId.equals(userId)) {
				handler.postDelayed(showGuideRunnable, 3000)
			}
			if (null == emotionVS || emotionVS.size <= 0) {
				statusLayout?.visibility = LinearLayout.INVISIBLE
			} else {
				statusLayout?.visibility = LinearLayout.VISIBLE
				statusIcon?.visibility = View.VISIBLE
				val name = emotionVS[0].name
				val id = emotionVS[0].id
				statusText!!.text = name
			}
		} else if (anchorDetailBean.status.equals("0")) {
			statusLayout?.visibility = LinearLayout.VISIBLE
			statusIcon?.visibility = View.GONE
			val lastOnLineDesc = anchorDetailBean.lastOnLineTimeDesc
			statusText!!.text = lastOnLineDesc
		}
		// An age or height of "0" is shown as private instead of as a number.
		ageText!!.text = if (anchorDetailBean.age == "0") "年龄：保密"
		else "年龄：${anchorDetailBean.age}岁"
		nicknameText!!.text = anchorDetailBean.nickname
		nickname = anchorDetailBean.nickname
		avatarUrl = anchorDetailBean.photo
		idText!!.text = "ID：" + anchorDetailBean.id
		addressText!!.text = anchorDetailBean.city
		heightText!!.text = if (anchorDetailBean.height == "0") "身高：保密"
		else "身高：${anchorDetailBean.height}cm"
		val educationV = anchorDetailBean.educationV
		// Uses only the first education entry; an empty list shows the private text.
		educationText!!.text = if (educationV.size > 0) "学历：" + educationV[0].name else "学历：保密"
		signText!!.text = anchorDetailBean.signature
		Glide.with(this).load(anchorDetailBean.photo)
			.placeholder(R.drawable.ic_placeholder)
			.error(R.drawable.ic_placeholder)
			.apply(
				com.bumptech.glide.request.RequestOptions.bitmapTransform(
					jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(1, Color.parseColor("#FADB4A"))
				)
			)
			.into(otherAvatarImage!!)
		// A non-empty voice signature shows the play row and its duration with a seconds mark;
		// otherwise the row becomes INVISIBLE and keeps its space.
		if (!TextUtils.isEmpty(anchorDetailBean.voiceSignature)) {
			voiceSignUrl = anchorDetailBean.voiceSignature
			voiceSignLayout!!.visibility = View.VISIBLE
			voiceDurationText?.text = anchorDetailBean.voiceSignatureDuration + "''"
		} else {
			voiceSignLayout!!.visibility = View.INVISIBLE
		}
		val videos = anchorDetailBean.videoDetailVOList
		if (videos.size > 0) {
			// Reverses the bean's own list in place, then lays out the videos in that reversed
			// order.
			Collections.reverse(videos)
			// More than four videos: draw indices 0 to 3 with isMore set, so createVideoItem turns
			// index 2 into the "see more" tile; four or fewer: draw them all as play tiles.
			if (videos.size > 4) {
				var i = 0
				while (i <= 3) {
					val v = videos[i]
					val item = createVideoItem(
						v.videoFirstPhotoUrl, v.videoPath, i, true
					)
					videoContainer!!.addView(item)
					i++
				}
			} else {
				if (videos.size > 0) {
					var i = 0
					while (i < videos.size) {
						val item = createVideoItem(
							videos[i].videoFirstPhotoUrl, videos[i].videoPath, i, false
						)
						videoContainer!!.addView(item)
						i++
					}
				}
			}
		}
	}

	override fun onStop() {
		super.onStop()
		// Stops the voice signature and its wave only while the player is playing, so the audio
		// does not continue after the page is hidden.
		val manager = mediaManager
		if (manager != null) {
			val player = manager.mediaPlayer
			if (player != null && player.isPlaying) {
				if (voiceWave != null) {
					voiceWave!!.stopRecord()
				}
				manager.stop()
			}
		}
		// Closes the guide, stops the icon shake and removes any pending show or dismiss, so that
		// no popup appears over a stopped page.
		if (guidePopup != null && guidePopup!!.isShowing) {
			guidePopup!!.dismiss()
		}
		if (videoIcon != null) {
			val anim = videoIcon!!.animation
			anim?.cancel()
			videoIcon!!.clearAnimation()
		}
		handler.removeCallbacks(showGuideRunnable)
		handler.removeCallbacks(dismissGuideRunnable)
	}

	/**
	 * Kept as fields so the same instances can be posted and later removed from handler.
	 */
	private val showGuideRunnable = Runnable { showGuideTip(this) }
	private val dismissGuideRunnable = Runnable { dismissGuidePopup(this) }

	override fun onClick(v: View) {
		when (v.id) {
			R.id.tv_function -> {
				val popupInfo =
					com.lxj.xpopup.core.PopupInfo()
				popupInfo.atView = functionIcon
				popupInfo.hasShadowBg = false
				// The menu gets the current block and follow flags to label its items; row 0
				// follows or unfollows, row 1 blocks or unblocks, row 2 loads report categories,
				// row 3 only shows a not-yet-open toast.
				val popup: BasePopupView = CustomBubbleAttachPopup(this, isBlocked, isFollowed) { position, text ->
					val followed = targetId.equals(userId)
					when (position) {
						0 -> if (!followed) {
							// Sends "0" when already followed, which unfollows, and "1" otherwise.
							presenter.addDisposable(
								presenter.apiService.follow(targetId, if (isFollowed) "0" else "1"),
								FollowCallback(presenter, presenter.baseView)
							)
						} else {
							ToastUtils.showShort("不能关注自己")
						}
						1 -> if (!followed) {
							if (isBlocked) {
								presenter.addDisposable(
									presenter.apiService.removeBlack(targetId),
									UnblockCallback(presenter, presenter.baseView)
								)
							} else {
								presenter.addDisposable(
									presenter.apiService.addBlack(targetId),
									BlockCallback(presenter, presenter.baseView)
								)
							}
						} else {
							ToastUtils.showShort("不能拉黑自己")
						}
						2 -> if (!followed) {
							presenter.addDisposable(
								presenter.apiService.getLabels("accusationType"),
								ReportCallback(presenter, presenter.baseView)
							)
						} else {
							ToastUtils.showShort("不能举报自己")
						}
						3 -> ToastUtils.showShort("该功能待开放...")
					}
				}
				popup.popupInfo = popupInfo
				popup.show()
			}
			R.id.llEditPersonalInfo -> {
				// Marks the page to reload when it returns from editing.
				needRefresh = true
				startActivityByClass(UserInfoEditActivity::class.java)
			}
			R.id.llMesssageChat -> {
				val c2cIntent = Intent(this, ChatActivity::class.java)
				// Empty conversation id and draft text; the chat screen gets the target's id,
				// displayed nickname and avatar.
				c2cIntent.putExtra("conversationID", "")
				c2cIntent.putExtra("c2c_user_id", targetId)
				c2cIntent.putExtra("c2c_show_name", nicknameText!!.text.toString())
				c2cIntent.putExtra("c2c_face_url", avatarUrl)
				c2cIntent.putExtra("c2c_draft_text", "")
				startActivity(c2cIntent)
			}
			R.id.tvPicWall -> startActivityByClass(PhotoWallActivity::class.java)
			R.id.llVideoCall -> {
				// Both microphone and camera are needed; with both granted, the target's id,
				// avatar and nickname are stored in preferences before the presenter checks the
				// call.
				if (XXPermissions.isGranted(
						this,
						Manifest.permission.RECORD_AUDIO
					) && XXPermissions.isGranted(this, Manifest.permission.CAMERA)
				) {
					putPrefString("USERID_OTHER", targetId)
					putPrefString("AVATAR_OTHER", avatarUrl)
					putPrefString("NICKNAME_OTHER", nickname)
					presenter.checkVideoCall(userId, targetId)
				} else {
					// Without both permissions, shows an explanation for each one first; only
					// onConfirm requests them, and onCancel does nothing.
					showPermissionList(
						arrayOf(
							getString(R.string.permission_audio_title),
							getString(R.string.permission_camera_title)
						),
						arrayOf(
							getString(R.string.permission_audio_desc),
							getString(R.string.permission_camera_desc)
						),
						object : ConfirmListener {
							override fun onConfirm() {
								with(XXPermissions.with(this@PersonalDetailActivity))
								 {
									permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
									request(VideoCallPermissionCallback(this@PersonalDetailActivity))
								}
							}

							override fun onCancel() {}
						})
				}
			}
			// Sends a greeting from userId to targetId; onAccostSuccess shows the success toast.
			R.id.tvAccost -> presenter.addDisposable(
				presenter.apiService.accost(targetId, userId),
				ApplyChatCallback(presenter, presenter.baseView)
			)
			R.id.ivGiftArrow -> {
				val intent = Intent(this, GiftReceivedActivity::class.java)
				intent.putExtra("anchor_id", targetId)
				startActivity(intent)
			}
		}
	}

	/**
	 * Inflates one photo tile; index 0 is a fixed 100dp tile and later tiles share what remains of
	 * the width. Example on a 1080px screen at density 3: (1080 - 300 - 90) / 4 = 172px per tile,
	 * with a 154px image after the 6dp inset.
	 */
	fun createPhotoItem(url: String, index: Int, isMore: Boolean): View {
		val photoContainer =
			LayoutInflater.from(this).inflate(R.layout.layout_personal_photo, null) as RelativeLayout
		val photo = photoContainer.findViewById<RoundedImageView>(R.id.ivCover)
		val more = photoContainer.findViewById<TextView>(R.id.tvTip)
		val layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		val windowWidth = XPopupUtils.getWindowWidth(this)
		val space = XPopupUtils.dp2px(this, 30f)
		val controlSize = XPopupUtils.dp2px(this, 100f)
		val container = photoContainer.findViewById<RelativeLayout>(R.id.rl_container)
		// The large first tile always opens the viewer at index 0.
		if (index == 0) {
			layoutParams.width = controlSize
			photoContainer.layoutParams = layoutParams
			photoContainer.gravity = Gravity.CENTER
			val params = photo.layoutParams
			params.width = controlSize - XPopupUtils.dp2px(this, 6f)
			params.height = controlSize - XPopupUtils.dp2px(this, 6f)
			photo.layoutParams = params
			container.setOnClickListener { openPhotoView(index) }
		} else {
			val width = (windowWidth - controlSize - space) / 4
			layoutParams.width = width
			photoContainer.layoutParams = layoutParams
			photoContainer.gravity = Gravity.CENTER
			val params = photo.layoutParams
			params.width = width - XPopupUtils.dp2px(this, 6f)
			params.height = width - XPopupUtils.dp2px(this, 6f)
			photo.layoutParams = params
			// The last visible tile turns into a "see more" entry when more photos exist.
			if (isMore && index == 4) {
				more.visibility = View.VISIBLE
				more.layoutParams = params
				more.setBackgroundResource(R.drawable.bg_black_alpha_corner_5)
				more.text = "查看更多"
				container.setOnClickListener { openPhotoList() }
			} else {
				more.visibility = View.GONE
				container.setOnClickListener {
					openPhotoView(index)
				}
			}
		}
		Glide.with(this).load(url)
			.placeholder(R.drawable.ic_placeholder)
			.error(R.drawable.ic_placeholder)
			.into(photo)
		return photoContainer
	}

	/**
	 * Reloads only the own profile, and only after a trip to the edit screen; other profiles are
	 * not refreshed on resume.
	 */
	override fun onResume() {
		super.onResume()
		if (targetId.equals(userId)) {
			if (needRefresh) {
				presenter.getAnchorDetail(targetId)
				presenter.getGiftReceived(targetId, "1")
				presenter.checkFollow(targetId, userId)
				presenter.checkBlack(targetId)
				needRefresh = false
			}
		}
	}

	/**
	 * Inflates a square video tile whose side is a quarter of the window width less 60dp; on a
	 * 1080px screen at density 3 that is (1080 - 180) / 4 = 225px, and each tile after the first
	 * gets a 10dp left margin.
	 */
	fun createVideoItem(
		coverUrl: String?,
		videoUrl: String?,
		index: Int,
		isMore: Boolean
	): View {
		val videoContainer =
			LayoutInflater.from(this).inflate(R.layout.layout_video_show, null)
		val videoDefault: TextView = videoContainer.findViewById(R.id.tvVideoPlay)
		videoDefault.typeface = Typeface.createFromAsset(assets, "font/iconfont.ttf")
		var videoCover: RoundedImageView = videoContainer.findViewById(R.id.ivVideoCover)
		var videoTip: TextView = videoContainer.findViewById(R.id.tvTip)
		val layoutParams = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT
		)
		val margin = XPopupUtils.dp2px(this, 60f)
		val width = (XPopupUtils.getWindowWidth(this) - margin) / 4
		layoutParams.width = width
		layoutParams.height = width
		if (index > 0) {
			layoutParams.leftMargin = XPopupUtils.dp2px(this, 10f)
		}
		videoContainer.layoutParams = layoutParams
		val coverParams = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT
		)
		coverParams.width = width
		coverParams.height = width
		videoCover.layoutParams = coverParams
		// With no cover image, the video address itself is handed to Glide to draw the tile.
		Glide.with(this)
			.load(if (TextUtils.isEmpty(coverUrl)) videoUrl else coverUrl)
			.placeholder(R.drawable.ic_placeholder)
			.error(R.drawable.ic_placeholder)
			.into(videoCover)
		val container = videoContainer.findViewById<RelativeLayout>(R.id.rl_container)
		// With isMore set, the tile at index 2 hides the play icon, shows the "see more" overlay
		// and opens the video list; every other tile plays its own video.
		if (isMore && index == 2) {
			videoDefault.visibility = TextView.GONE
			videoTip.visibility = TextView.VISIBLE
			videoTip.layoutParams = coverParams
			videoTip.setBackgroundResource(R.drawable.bg_black_alpha_corner_5)
			videoTip.text = "查看更多"
			container.setOnClickListener { openVideoShow() }
		} else {
			videoDefault.visibility = TextView.VISIBLE
			videoTip.visibility = TextView.GONE
			container.setOnClickListener {
				openVideoPlay(
					videoUrl,
					index
				)
			}
		}
		return videoContainer
	}

	/**
	 * Opens the viewer on the whole photoUrls list, starting at the tapped tile.
	 */
	private fun openPhotoView(index: Int) {
		val intent = Intent(this, PhotoViewerActivity::class.java)
		intent.putStringArrayListExtra("photoListViewer", photoUrls)
		intent.putExtra("photoCurrentPosition", index)
		startActivity(intent)
	}

	private fun openPhotoList() {
		val intent = Intent(this, PhotoListActivity::class.java)
		intent.putExtra("otherId", targetId)
		startActivity(intent)
	}

	private fun openVideoShow() {
		val intent = Intent(this, VideoShowActivity::class.java)
		intent.putExtra("otherId", targetId)
		startActivity(intent)
	}

	private fun openVideoPlay(videoUrl: String?, index: Int) {
		val intent = Intent(this, VideoPlayActivity::class.java)
		intent.putExtra("video_url", videoUrl)
		intent.putExtra("currentIndex", index)
		intent.putExtra("otherId", targetId)
		startActivity(intent)
	}

	/**
	 * Passes the category id at the chosen position, the chosen name and the target id to the
	 * report screen.
	 */
	private fun openReport(data: List<LabelBean.DatasBean>, position: Int, name: String?) {
		val intent = Intent(this, ReportActivity::class.java)
		intent.putExtra("report_type", data[position].id)
		intent.putExtra("reportName", name)
		intent.putExtra("otherID", targetId)
		startActivity(intent)
	}

	// Shows a random video-call hint above the bottom bar and shakes the video icon.
	private fun showGuideTip(activity: PersonalDetailActivity) {
		// The random hint is picked with equal chance from the three texts.
		val guideDialogHelper = GuideDialogHelper.getInstance()
		val container = activity.otherContainer!!
		val guideArrays = arrayOf(
			"喜欢TA，不如直接看看TA吧...",
			"想了解TA？直接视频聊聊天...",
			"心动不如行动，面对面跟TA交流..."
		)
		val index = Random().nextInt(guideArrays.size)
		val location = IntArray(2)
		// Screen position of the bottom action bar; the popup's top is set to that y minus the
		// popup height, so it sits just above the bar.
		container.getLocationOnScreen(location)
		val x = location[0]
		val y = location[1]
		val h = container.top
		val contentView = View.inflate(activity, R.layout.dialog_user_guide_video, null)
		val tip = contentView.findViewById<TextView>(R.id.tvContent)
		tip.text = guideArrays[index]
		val popup = PopupWindow(contentView)
		// Width -1 is MATCH_PARENT, so the hint spans the screen; the height is fixed at 60dp.
		popup.width = -1
		popup.height = XPopupUtils.dp2px(activity, 60f)
		popup.isOutsideTouchable = true
		popup.animationStyle = R.style.popAnim
		popup.showAtLocation(container, Gravity.TOP, 0, y - popup.height)
		activity.guidePopup = popup
		// Shakes the video icon sideways by 10% of its width each way; 100ms per run reversing 100
		// times would last about 10 seconds, but closing the popup stops it earlier.
		val animation = TranslateAnimation(
			Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 0.1f,
			Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
		)
		animation.duration = 100
		animation.repeatMode = Animation.REVERSE
		animation.repeatCount = 100
		activity.videoIcon?.startAnimation(animation)
		// Any dismissal, from the timer, an outside touch or onStop, also stops the icon shake.
		activity.guidePopup?.setOnDismissListener(PopupWindow.OnDismissListener {
			stopVideoAnimation(activity)
		})
		// Closes the hint after five seconds unless onStop removes this runnable first.
		activity.handler.postDelayed(activity.dismissGuideRunnable, 5000)
	}

	/**
	 * Checks isShowing so a popup already closed, for example by an outside touch, is not
	 * dismissed twice.
	 */
	private fun dismissGuidePopup(activity: PersonalDetailActivity) {
		if (activity.guidePopup != null && activity.guidePopup!!.isShowing) {
			activity.guidePopup!!.dismiss()
		}
	}

	private fun stopVideoAnimation(activity: PersonalDetailActivity) {
		if (activity.videoIcon != null) {
			val anim = activity.videoIcon!!.animation
			anim?.cancel()
			activity.videoIcon!!.clearAnimation()
		}
	}
}
