/*
 * Runs a withdrawal screen. initView reads the stored user id, mobile and last-application date,
 * asks the presenter for the account balance, binds the views and sets the click handlers. When
 * the balance arrives, onAccountLoaded stores it in money and fills the form; the withdraw-all
 * button rounds money down to a multiple of 50. The get-code button requests an SMS code when the
 * stored mobile looks valid, and otherwise opens a bind-phone dialog whose onDone updates mobile.
 * The done button checks every field, asks for confirmation and submits; onWithdrawSubmitted saves
 * today's date so that a later initView on the same day blocks the done button.
 */
package com.spring.sunflower.common

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.spring.sunflower.bean.AccountMoneyBean
import com.spring.sunflower.dialog.BindPhoneDialog
import com.yansedd.xh.R
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.regex.Pattern
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity
import app.core.home.listener.ConfirmListener as ConfirmDialogListener
import app.torvera.home.trypaneid.RetrofitClient
import app.core.home.wallet.WithdrawView
import app.core.home.wallet.WithdrawPresenter
import app.core.home.wallet.WithdrawPhoneListener as BindPhoneCallback
import app.core.home.wallet.RefreshObserver as BlackHasCallback
import app.core.home.wallet.MoneyObserver as AccountMoneyCallback
import app.core.home.wallet.SendCodeObserver as AuthCodeCallback
import app.module.home.utils.DeviceUtils as PhoneUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 提现
 */
class WithDrawActivity : BaseCameraActivity<WithdrawPresenter>(), WithdrawView, View.OnClickListener {

    var userId: String = ""
    var mobile: String = ""
    /**
     * Set only in initView; stays false when no application date has been stored.
     */
    var hasAppliedToday: Boolean = false

    override fun getLayoutId() = R.layout.activity_withdraw
    override fun initView() {

        userId = getField(Constant.KEY_USERID, "")
        mobile = getField(Constant.KEY_MOBILE, "")
        // 今日是否已申请过提现
        val hayApplied = getField("hasApplyWithdraw", "")
        if (TextUtils.isEmpty(hayApplied)) {
            hasAppliedToday = false
        } else {
            // True only when the stored string equals the current time formatted with the same
            // pattern that onWithdrawSubmitted uses to store it.
            hasAppliedToday =
                hayApplied == TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy/MM/DD"))
        }
        titleView!!.text = "提现"
        functionXView!!.text = "提现记录"

        val mPresenter = presenter as WithdrawPresenter
        // The balance request is asynchronous, so money stays 0.0 until onAccountLoaded runs. A
        // withdraw-all tap before then shows the below-50 toast.
        mPresenter.subscribe(
            RetrofitClient.getInstance().api.getAccountMoney(userId),
            AccountMoneyCallback(mPresenter, mPresenter.target))

        moneyText = findViewById(R.id.tvMoney)
        moneyRmbText = findViewById(R.id.tvMoneyRMB)
        mWithdrawInput = findViewById(R.id.etWithdraw)
        withdrawAllButton = findViewById(R.id.tvWithdrawAll)
        mAlipayAccountInput = findViewById(R.id.etAliPayAccount)
        realNameInput = findViewById(R.id.etRealName)
        mPhoneCodeInput = findViewById(R.id.etPhoneCode)
        mGetCodeButton = findViewById(R.id.tvGetCode)
        btnDone = findViewById(R.id.tvDone)
        ivTip = findViewById(R.id.ivTip)
        tvRule = findViewById(R.id.tvRule)

        // Only the background changes here; the actual blocking is the hasAppliedToday check in
        // onClick.
        if (hasAppliedToday) {
            btnDone!!.setBackgroundResource(R.drawable.ic_btn_bg_click_disable)
        }

        withdrawAllButton?.setOnClickListener(this)
        mGetCodeButton?.setOnClickListener(this)
        btnDone?.setOnClickListener(this)
        // The three lambdas forward to the companion helpers, each of which receives this activity
        // and the clicked view.
        functionXView?.setOnClickListener { openWithdrawRecord(this, it) }
        ivTip?.setOnClickListener { openHelp(this, it) }
        tvRule?.setOnClickListener { showWithdrawRules(this, it) }
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvWithdrawAll -> {
                var money = moneyText!!.text.toString().trim()
                // Reads the loaded balance field money, not the local string on the line above.
                if (this.money < 50) {
                    ToastUtils.showShort("可提现金额低于50元，无法提现")
                    return
                }

                //可被50整除
                val i = this.money / 50
                val s = (i.toInt() * 50).toString()
                mWithdrawInput!!.setText(s)
                // Moves the cursor to the end of the filled-in amount.
                mWithdrawInput!!.setSelection(s.length)
            }


            R.id.tvGetCode -> {
                val alipayAccount = mAlipayAccountInput!!.text.toString().trim()
                val withdrawMoney = mWithdrawInput!!.text.toString().trim()
                val realName = realNameInput!!.text.toString().trim()

                if (TextUtils.isEmpty(withdrawMoney)) {
                    ToastUtils.showShort("提现金额不能为空")
                    return
                }
                if (TextUtils.isEmpty(alipayAccount)) {
                    ToastUtils.showShort("支付宝账号不能为空")
                    return
                }
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showShort("姓名不能为空")
                    return
                }
                // Requests a code only when mobile is non-empty, exactly 11 characters long and
                // passes the phone validator. Any other mobile, including the empty default, opens
                // the bind dialog instead.
                if (!(TextUtils.isEmpty(mobile) || mobile.length != 11 || !PhoneUtils.isValidPhoneNumber(mobile))) {
                    val mPresenter = presenter as WithdrawPresenter
                    mPresenter.subscribe(
                        mPresenter.apiService.getAuthCode(mobile, "0"),
                        AuthCodeCallback(mPresenter.target as WithdrawView))

                } else {
                    val dialog = BindPhoneDialog(this)
                    // After binding, the callback ends in onDone, which copies pendingMobile into
                    // mobile so that the next get-code tap can pass the check above.
                    dialog.setOnBindPhoneListener(BindPhoneCallback(this))

                    val v = PopupInfo()
                    v.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                    // The dialog cannot be dismissed by touching outside it or pressing back; it
                    // can only be closed from inside.
                    v.isDismissOnTouchOutside = false
                    v.isDismissOnBackPressed = false
                    dialog.popupInfo = v

                    dialog.show()
                }
            }

            R.id.tvDone -> {
                // Checked before any input is read, so once today's application is recorded none
                // of the other validation runs.
                if (hasAppliedToday) {
                    ToastUtils.showShort("今日提现次数已用完")
                    return
                }
                val alipayAccount = mAlipayAccountInput!!.text.toString().trim()
                val withdrawMoney = mWithdrawInput!!.text.toString().trim()
                val authCode = mPhoneCodeInput!!.text.toString().trim()
                val realName = realNameInput!!.text.toString().trim()

                if (TextUtils.isEmpty(withdrawMoney)) {
                    ToastUtils.showShort("提现金额不能为空")
                    return
                }

                if (TextUtils.isEmpty(alipayAccount)) {
                    ToastUtils.showShort("支付宝账号不能为空")
                    return
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showShort("验证码不能为空")
                    return
                }

                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showShort("姓名不能为空")
                    return
                }

                // Non-numeric text gives null and is rejected. "150" gives a remainder of 0 and
                // passes, "120" leaves 20 and fails, and "0" also passes.
                val isDoubleHundred = withdrawMoney.toDoubleOrNull()?.let { it % 50 == 0.0 } ?: false

                if (!isDoubleHundred) {
                    ToastUtils.showShort("填写提现金额错误，请查看《提现规则》")
                    return
                }

                // Accepts an email-shaped string: word characters with optional dot- or
                // dash-joined parts, an @, then domain labels ending in a letters-only suffix.
                // Leading and trailing whitespace are allowed.
                val pattern_email = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*\$")
                val isCorrected = pattern_email.matcher(alipayAccount).matches()
                val isEmail = PhoneUtils.isValidPhoneNumber(alipayAccount)
                // The account is rejected only if it matches neither the email pattern nor the
                // phone validator.
                if (!isCorrected && !isEmail) {
                    ToastUtils.showShort("支付宝账号不是有效格式")
                    return
                }

                val tipsSb = StringBuilder()
                tipsSb.append("提现账户为：")
                tipsSb.append(alipayAccount)

                // Built before the confirmation dialog so that onConfirm sends exactly the values
                // that were validated, even if the fields are edited while the dialog is open.
                val body: MutableMap<String, String> = HashMap()
                body["alipay"] = alipayAccount
                body["amount"] = withdrawMoney
                body["code"] = authCode
                body["memberId"] = userId
                body["realName"] = realName

                showNoticeDialog("提现确认提示",
                    tipsSb.toString(),
                    "确定提现到该账户吗？确定前请仔细核验账户是否正确",
                    "确定",
                    object : ConfirmDialogListener {
                        override fun onConfirm() {
                            val mPresenter = presenter as WithdrawPresenter
                            // When this request succeeds, onWithdrawSubmitted runs through the
                            // presenter's callback.
                            mPresenter.subscribe(
                                RetrofitClient.getInstance().api.withdraw(body),
                                BlackHasCallback(mPresenter, mPresenter.target))
                        }

                        // Cancelling sends nothing and keeps the form as it is.
                        override fun onCancel() {
                        }
                    })
            }
        }
    }


    var moneyText: TextView? = null
    var mWithdrawInput: EditText? = null
    var withdrawAllButton: TextView? = null
    var mAlipayAccountInput: EditText? = null
    var realNameInput: EditText? = null
    var moneyRmbText: TextView? = null
    var mPhoneCodeInput: EditText? = null
    var mGetCodeButton: TextView? = null
    var btnDone: TextView? = null
    var ivTip: ImageView? = null
    var tvRule: TextView? = null
    /**
     * Starts at 0.0 and is set only by onAccountLoaded; withdraw-all reads it.
     */
    var money = 0.0
    override fun onAccountLoaded(bean: AccountMoneyBean.DatasBean?) {
        // Assumes bean is non-null and throws if the presenter passes null.
        moneyText!!.text = bean!!.amount.toString()
        moneyRmbText!!.text = " (\uFFE5" + bean.amount + ")"
        this.money = bean.amount.toDouble()
        // Pre-fills the account and name only when the server returns them, so anything the user
        // has already typed is left alone otherwise.
        if (bean.account != null) {
            mAlipayAccountInput?.setText(bean.account)
        }
        if (bean.realName != null) {
            realNameInput?.setText(bean.realName)
        }
    }

    override fun onWithdrawSubmitted() {
        // Saves the date under the same key that initView reads, which is what blocks the done
        // button for the rest of the day.
        putPrefString("hasApplyWithdraw",
            TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy/MM/DD")))
        ToastUtils.showShort("申请成功，已为您提交审核")
        // Closing the screen means hasAppliedToday never needs updating in this instance.
        finish()
    }

    companion object {

        @JvmStatic
        fun openWithdrawRecord(activity: WithDrawActivity, view: View) {
            activity.startActivityByClass(WithdrawRecordActivity::class.java)
        }

        @JvmStatic
        fun openHelp(activity: WithDrawActivity, view: View) {
            activity.showHelpDialog("帮助", activity.getString(R.string.withdraw_help), null)
        }

        @JvmStatic
        fun showWithdrawRules(activity: WithDrawActivity, view: View) {
            activity.showHelpDialog("提现规则", activity.getString(R.string.withdraw_rules), null)
        }
    }

    /**
     * Does not trigger a code request by itself; the user has to tap get-code again.
     */
    override fun onDone() {
        mobile = pendingMobile
        ToastUtils.showShort("绑定手机号成功")
    }
    /**
     * Starts empty. Nothing in this class assigns it, so onDone can only copy a value set from
     * outside.
     */
    var pendingMobile=""
}
