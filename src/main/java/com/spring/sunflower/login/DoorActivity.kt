/*
 * Shows a price loaded from a balance request and lets the user pay it from a bottom dialog,
 * either through an exchange call or through a WeChat H5 payment opened in a web page. The first
 * item passed to showBalance is kept in balance, and every payment path needs it. startH5Pay
 * stores orderNo and sets waitingPayResult, and the next onResume queries the result once and
 * clears the flag. showPayResult opens the main screen only for status "1", and closing payHelper
 * also opens it.
 */
package com.spring.sunflower.login

import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import app.main.ui.base.TrypApplication
import com.spring.sunflower.MainActivity
import com.spring.sunflower.bean.BalanceBean
import com.spring.sunflower.bean.WeChatH5Bean
import com.spring.sunflower.bean.WeChatH5PayResultBean
import com.spring.sunflower.common.WebViewH5PayActivity
import com.spring.sunflower.widget.BottomPayDialog
import com.yansedd.xh.R
import com.lxj.xpopup.core.PopupInfo
import app.mvp.home.account.BalanceCallback
import app.mvp.home.account.BeanDataHandler
import app.mvp.home.account.PaymentPresenter
import app.mvp.home.account.PaymentView
import app.mvp.home.account.WeChatH5Callback
import app.mvp.home.account.WeChatH5DetailCallback
import app.mvp.home.account.WeChatPayResultCallback
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity
import app.ui.main.base.BasePresenter
import app.torvera.home.trypaneid.RetrofitClient
import app.module.home.utils.DeviceUtils
import solsavex.torvera.ub9c8uc74c.trypanolysis.PayHelper
import solsavex.torvera.ub9c8uc74c.trypanolysis.PayRunnable

/**
 * Each presenter cast to PaymentPresenter here depends on createPresenter returning that type.
 */
class DoorActivity : BaseCameraActivity<BasePresenter<PaymentView>>(), PaymentView {

    var joinLayout: LinearLayout? = null
    var priceView: TextView? = null
    var balance: BalanceBean.Data? = null
    /**
     * Set by startH5Pay and cleared in onResume right after the one result query it triggers.
     */
    var waitingPayResult = false

    var payHelper: PayHelper? = null
    var userId = ""
    var orderNo = ""
    var environment: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_door
    }

    override fun initView() {
        // With the default "ENVIRONMENT_PRODUCT", WeChat orders go to createH5Pay; any other
        // stored value sends them to createTestH5Pay with the detail callback.
        environment = getField("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT")
        userId = getField("USERID", "")
        joinLayout = findViewById(R.id.llJoin)
        priceView = findViewById(R.id.tvPrice)
        payHelper = PayHelper.create(this)
        val paymentPresenter = presenter as PaymentPresenter
        // The response reaches showBalance. Until then balance stays null, so any pay choice only
        // shows a toast.
        paymentPresenter.subscribe(
            RetrofitClient.getInstance().getApi().getBalance("4"),
            BalanceCallback(paymentPresenter, paymentPresenter.view)
        )
        (application as TrypApplication).initSdk()
        val payDialog = BottomPayDialog(this)
        // A type of 0 starts the exchange call with the stored item's id; any other type takes the
        // WeChat path.
        payDialog.setOnPaySelectListener { type ->
            val data = balance
            // Returning here skips the dismiss at the end, so the dialog stays open after the
            // toast.
            if (data == null) {
                ToastUtils.showShort("当前无法支付，请退出重新进入")
                return@setOnPaySelectListener
            }
            if (type == 0) {
                val currentPresenter = presenter as PaymentPresenter
                currentPresenter.subscribe(
                    currentPresenter.model.exchange(data.id),
                    BeanDataHandler(currentPresenter, currentPresenter.view)
                )
            } else {
                val hasInstalledWx = DeviceUtils.isPackageInstalled(this, "com.tencent.mm")
                // Without the WeChat package installed, no order request is sent and only a toast
                // appears.
                if (hasInstalledWx) {
                    val maps: HashMap<String, String> = HashMap()
                    // This re-reads balance, which was already checked non-null through data
                    // above.
                    maps["exchangeId"] = balance!!.id
                    maps["type"] = "1"
                    maps["token"] = getField("TOKEN", "")
                    maps["MID"] = userId
                    maps["userIdOrMobile"] = userId
                    if (environment == "ENVIRONMENT_PRODUCT") {
                        val currentPresenter = presenter as PaymentPresenter
                        currentPresenter.subscribe(
                            RetrofitClient.getInstance().getApi().createH5Pay(maps),
                            WeChatH5Callback(currentPresenter, currentPresenter.view)
                        )
                    }else{
                        val currentPresenter = presenter as PaymentPresenter
                        currentPresenter.subscribe(
                            RetrofitClient.getInstance().getApi().createTestH5Pay(maps),
                            WeChatH5DetailCallback(currentPresenter, currentPresenter.view)
                        )
                    }
                } else {
                    ToastUtils.showShort("微信未安装")
                }
            }
            // Runs after both the exchange and the WeChat branch, including the case where WeChat
            // is missing.
            payDialog.dismiss()
        }
        joinLayout?.setOnClickListener {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = false
            val isCenterPopup = (payDialog as Any) is CenterPopupView
            payDialog.popupInfo = popupInfo
            payDialog.show()
        }
        // Closing the pay helper goes to the main screen in the same way a status "1" result does.
        payHelper?.onCloseListener = {
            goToMain()
        }
    }

    override fun createPresenter(): BasePresenter<PaymentView> {
        return PaymentPresenter(this)
    }

    override fun showBalance(list: List<BalanceBean.Data>) {
        if (list.isNotEmpty()) {
            // Only the first item is used. An empty list leaves the earlier balance and price text
            // as they were.
            val data = list[0]
            balance = data
            priceView!!.text = "￥${data.money}"
        }
    }

    override fun startWeChatPay(content: String) {
        payHelper?.let {
            // The payment content from the presenter runs through payHelper on a new thread, not
            // on the UI thread.
            val runnable = PayRunnable(it, content)
            Thread(runnable).start()
        }
    }

    /**
     * 跳转到主页面
     */
    private fun goToMain() {
        startActivityByClass(MainActivity::class.java)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed: the flag is false on first launch, and orderNo stays empty until
        // startH5Pay runs. So a query happens only when returning from the H5 page.
        if (waitingPayResult && !TextUtils.isEmpty(orderNo)) {
            val paymentPresenter = presenter as PaymentPresenter
            paymentPresenter.subscribe(
                RetrofitClient.getInstance().getApi().queryPayResult(orderNo),
                WeChatPayResultCallback(paymentPresenter, paymentPresenter.view)
            )
            // Clearing the flag makes later resumes send no repeat query for the same order.
            waitingPayResult = false
        }
    }

    override fun startH5Pay(bean: WeChatH5Bean.DatasBean) {
        val mWebUrl = bean.mwebUrl
        orderNo = bean.orderNo
        val intent = Intent(this, WebViewH5PayActivity::class.java)
        intent.putExtra("mWebUrl", mWebUrl)
        startActivity(intent)
        // The flag is set after the web page is launched, so returning to this activity runs the
        // query in onResume.
        waitingPayResult = true
    }

    override fun showPayResult(payResult: WeChatH5PayResultBean.DatasBean) {
        val status = payResult.status
        // A status outside "0" to "5" matches no branch and shows nothing. Only "1" leaves this
        // screen.
        when (status) {
            "1" -> {
                ToastUtils.showShort("支付成功")
                goToMain()
            }
            "0" -> {
                ToastUtils.showShort("未完成支付")
            }
            "2" -> {
                ToastUtils.showShort("取消支付")
            }
            "3" -> {
                ToastUtils.showShort("订单已验证")
            }
            "4" -> {
                ToastUtils.showShort("订单号不存在")
            }
            "5" -> {
                ToastUtils.showShort("人工确认-已充值")
            }
        }
    }
}
