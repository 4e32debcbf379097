/*
 * Shows a waiting screen with the user's photo cropped to a circle and three looping animations,
 * then moves on to MainActivity. initView starts the animators and, one second later, checks the
 * fine location permission. If the permission is missing, a PermissionIntroDialog is shown. If it
 * is granted, MainActivity opens about three seconds later. The companion functions post the same
 * move on this activity's handler, so onDestroy drops every pending move at once.
 */
package com.spring.sunflower.common

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.spring.sunflower.MainActivity
import com.spring.sunflower.dialog.PermissionIntroDialog
import com.yansedd.xh.R

import com.hjq.permissions.XXPermissions
import app.common.util.display.ScreenUtils
import app.ui.home.base.BaseActivity
import app.main.core.screens.LocationPermissionConfirm
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class LocationActivity : BaseActivity() {

    lateinit var headImage : ImageView

    lateinit var headLayout: RelativeLayout

    lateinit var locateImage : ImageView
    lateinit var dotTextView: TextView

    /**
     * These are nullable so stopAnimators can cancel and drop them. Their listeners write into the
     * views looked up in initView, so the animators must not start before those lookups.
     */
    var widthAnimator: ValueAnimator? = null
    var marginAnimator: ValueAnimator? = null
    var dotAnimator: ValueAnimator? = null
    /**
     * The dot animator's value is taken modulo three, so the text cycles through one, two and
     * three dots.
     */
    val dots = arrayOf(".", "..", "...")

    override fun initView() {

        headLayout = findViewById(R.id.head_layout)
        headImage = findViewById(R.id.head_img)
        locateImage = findViewById(R.id.locate_animate_img)
        dotTextView = findViewById(R.id.dot_tv)

        val photo = loadString("PHOTO", "")
        Glide.with(this).load(photo).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            )).into(headImage)

        // For example, on a 1080 px wide screen where 46 dp is 138 px, the locate image widens
        // from 0 to 942 px over one second, shrinks back, and repeats forever.
        val targetWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 46)
        widthAnimator = ValueAnimator.ofInt(0,  targetWidth)
        // The head moves between a 44 dp and a 64 dp top margin in half a second each way, so it
        // makes two trips for each width sweep.
        marginAnimator = ValueAnimator.ofInt(ScreenUtils.dpToPx(this, 44), ScreenUtils.dpToPx(this, 64))
        // Values run from 0 to 3 every second. The final 3 maps to index 0, so a cycle ends back
        // on one dot.
        dotAnimator = ValueAnimator.ofInt(0,3).setDuration(1000L)
        widthAnimator?.apply {
            duration = 1000L
            addUpdateListener(this@LocationActivity::updateImageWidth)
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        marginAnimator?.apply{
            duration = 500L
            addUpdateListener(this@LocationActivity::updateHeadMargin)
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        dotAnimator?.apply{
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(this@LocationActivity::updateDotText)
            start()
        }
        // This callback is removed by onDestroy if the screen closes before the second has passed.
        handler.postDelayed({checkLocationPermission()}, 1000L)
    }

    /**
     * Assigning the params back to the view makes it lay out again at the new width; changing the
     * params object alone would not.
     */
    private fun updateImageWidth(animator: ValueAnimator) {
        val width = animator.animatedValue as Int
        val layoutParams = locateImage.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = width
        locateImage.layoutParams = layoutParams
    }

    private fun updateHeadMargin(animator: ValueAnimator) {
        val margin = animator.animatedValue as Int
        val layoutParams = headLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, margin, 0, 0)
        headLayout.layoutParams = layoutParams
    }

    private fun updateDotText(animator: ValueAnimator) {
        val index = animator.animatedValue as Int
        dotTextView.text = dots[index % dots.size]
    }

    val handler = Handler()

    /**
     * The animators are stopped first so their listeners no longer touch the views of an activity
     * that is finishing.
     */
    private fun navigateToMain() {
        stopAnimators()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun checkLocationPermission() {
        // Only fine location is checked. When it is missing, no move to the main screen is
        // scheduled on this path.
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)){
            val dialog = PermissionIntroDialog(this@LocationActivity, R.layout.dialog_permission_intro_location, LocationPermissionConfirm(this@LocationActivity))
            showPopup(dialog)
        }else{
            // The 3010 ms delay keeps the loading screen up for about three more seconds once
            // permission is already granted.
            handler.postDelayed({
                navigateToMain()
            }, 3010L)
        }
    }

    /**
     * Each animator is set to null after cancel, so a second call does nothing. Both
     * navigateToMain and onDestroy call this.
     */
    fun stopAnimators() {
        widthAnimator?.cancel()
        widthAnimator = null
        marginAnimator?.cancel()
        marginAnimator = null
        dotAnimator?.cancel()
        dotAnimator = null
    }

    override fun initWindow() {
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val params = window.attributes
        params.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION    // 隐藏导航栏
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)      // 沉浸式体验
        window.attributes = params
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_location
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token clears every pending callback, including those posted through the companion
        // functions, so none of them can start MainActivity after this screen is gone.
        handler.removeCallbacksAndMessages(null)
        stopAnimators()
    }

    companion object {
        // 延迟指定时间后跳转主页
        @JvmStatic
        fun navigateToMainDelayed(activity: LocationActivity, delay: Long) {
            // This posts to the given activity's own handler, so that activity's onDestroy cancels
            // the move.
            activity.handler.postDelayed({ activity.navigateToMain() }, delay)
        }

        // the same under the name LocationPermissionConfirm calls
        @JvmStatic
        fun postMainDelayed(activity: LocationActivity, delay: Long) {
            navigateToMainDelayed(activity, delay)
        }
    }
}
