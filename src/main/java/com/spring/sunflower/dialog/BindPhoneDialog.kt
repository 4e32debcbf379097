/*
 * Shows a centered popup that collects a phone number and a verification code and hands them to an
 * OnBindPhoneListener. onCreate finds the views, calls onReady, and changes the get-code label's
 * color as the number is typed. A get-code tap checks the number, asks the listener to request a
 * code, and starts a countdown timer built with this dialog. isCounting makes further get-code
 * taps do nothing while that timer runs. A done tap checks the number and a 4-character code,
 * passes both to bindPhone, cancels the timer and dismisses; close also cancels the timer before
 * dismissing.
 */
package com.spring.sunflower.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.CenterPopupView
import com.yansedd.xh.R

import app.common.util.display.ScreenUtils as UiUtils
import app.main.ui.base.TrypApplication as App
import app.ui.home.dialog.BindPhoneTimer as CodeCountDownTimer
import app.module.home.utils.DeviceUtils as AppUtils

class BindPhoneDialog(context: Context):CenterPopupView(context) {
    var etPhone: EditText? = null
    var etPhoneCode: EditText? = null
    var tvDone:TextView? = null
    var tvGetCode:TextView? = null
    /**
     * Stays null until the first get-code tap that passes validation; close and done both cancel
     * it through a null-safe call.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set true when the timer starts. While it is true, get-code taps return early and shortening
     * the number does not gray the label.
     */
    var isCounting = false
    var ivClose:ImageView? = null
    var listener: OnBindPhoneListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_phone
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the screen width, for example 1080 px wide gives 864.
        return (UiUtils.getScreenWidth(context) * 0.8).toInt()
    }

    fun setOnBindPhoneListener(listener: OnBindPhoneListener) {
        this.listener = listener
    }

    override fun onCreate() {
        etPhone = findViewById(R.id.etPhone)
        etPhoneCode = findViewById(R.id.etPhoneCode)
        tvDone = findViewById(R.id.tvDone)
        tvGetCode = findViewById(R.id.tvGetCode)
        ivClose = findViewById(R.id.ivClose)

        // Runs after the views are found, so the listener can reach them. A listener set after
        // onCreate does not get this call.
        listener?.onReady()

        etPhone!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val phone = etPhone!!.text.toString().trim()
                // Only the length of the trimmed text counts here, so any 11 characters turn the
                // label to the primary color. The full validity check happens on tap.
                if (phone.length == 11) {
                    tvGetCode?.setTextColor(
                        ContextCompat.getColor(context,R.color.colorPrimary)
                    )
                } else {
                    // Skips the gray reset while a countdown is running.
                    if (!isCounting) {
                        tvGetCode?.setTextColor(
                            ContextCompat.getColor(context,R.color.gray_4)
                        )
                    }
                }
            }

        })

        ivClose?.setOnClickListener { onCloseClick(it) }
        tvGetCode?.setOnClickListener { onGetCodeClick(it) }
        tvDone?.setOnClickListener { onDoneClick(it) }
    }

    private fun onCloseClick(view:View) {
        countDownTimer?.cancel()
        dismiss()
    }

    private fun onGetCodeClick(view:View) {
        if (isCounting) return

        val phone = etPhone!!.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(App.appContext,"手机号不能为空",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        // Both checks must pass. A 10-digit number is rejected before isValidPhoneNumber is
        // reached.
        if (phone.length != 11 || !AppUtils.isValidPhoneNumber(phone)) {
            Toast.makeText(App.appContext,"请输入正确手机号",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        // The code request is sent before the timer starts. With no listener set, nothing is
        // requested but the countdown still runs.
        listener?.requestCode(phone)

        if (!isCounting) {
            isCounting = true
            // The timer is given this dialog and is stored so that close and done can cancel it.
            countDownTimer = CodeCountDownTimer(this).apply { start() }
        }
    }

    private fun onDoneClick(view:View) {
        // Debounces repeated taps so bindPhone is not sent twice.
        if (app.common.utils.ui.ClickUtils.isFastClick()) return

        val code = etPhoneCode!!.text.toString().trim()
        val phone = etPhone!!.text.toString().trim()

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(App.appContext,"手机号不能为空",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        if (phone.length != 11 || !AppUtils.isValidPhoneNumber(phone)) {
            Toast.makeText(App.appContext,"请输入正确手机号",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(App.appContext,"验证码不能为空",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        // The code must be exactly 4 characters after trimming, so "123" and "12345" are both
        // rejected.
        if (code.length != 4) {
            Toast.makeText(App.appContext,"验证码位数不够",Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER,0,0)
                show()
            }
            return
        }

        // The binding result is not awaited. The dialog closes right after the listener returns.
        listener?.bindPhone(phone,code)
        countDownTimer?.cancel()
        dismiss()
    }

    interface OnBindPhoneListener {
        fun onReady()
        fun requestCode(phone:String)
        fun bindPhone(phone:String,code:String)
    }
}
