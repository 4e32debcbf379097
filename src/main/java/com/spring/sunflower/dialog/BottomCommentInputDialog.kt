/*
 * Shows a bottom popup with a comment field and a release icon. onCreate adds a global layout
 * listener on the field that tracks the soft keyboard by comparing the visible window frame with
 * the root view height. Once the keyboard has been seen and then hides, the popup dismisses
 * itself. A release tap rejects blank text; otherwise it sets isReleased, notifies the listener
 * and dismisses. The caller can then read isReleased and comment.
 */
package com.spring.sunflower.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.yansedd.xh.R

class BottomCommentInputDialog(var context: Activity) : BottomPopupView(context) {
    private var keyboardVisible = false
    var listener: OnReleaseClickListener? = null
    @JvmField var isReleased = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_comment_input
    }

    fun setOnReleaseClickListener(listener: OnReleaseClickListener) {
        this.listener = listener
    }

    override fun onShow() {
        // Attached in onShow, so the click handler is set again on every show.
        findViewById<ImageView>(R.id.ivRelease).setOnClickListener { onReleaseClick(it) }
    }

    override fun onCreate() {
        // 监听软键盘状态
        val et = findViewById<EditText>(R.id.et_comment)

        val vto = et.viewTreeObserver
        vto.addOnGlobalLayoutListener { onGlobalLayout() }
    }

    /**
     * Example: root height 2400 and r.bottom 1500 give a keypad of 900. That is more than 2400 / 3
     * = 800, so the keyboard counts as shown.
     */
    private fun onGlobalLayout() {
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        val decorView = context.window.decorView
        decorView.getWindowVisibleDisplayFrame(r)

        val height = decorView.rootView.height

        val keypadHeight = height - r.bottom

        val isKeyboardShown = keypadHeight > height / 3

        val visible = "visible=$isKeyboardShown"

        // Only ever latches true here; it is cleared only in the dismiss branch below.
        if (isKeyboardShown) {
            keyboardVisible = isKeyboardShown
        }

        // Dismisses only on a shown-to-hidden change, so layouts before the keyboard first opens
        // leave the popup open.
        if (keyboardVisible && !isKeyboardShown) {
            keyboardVisible = false
            dismiss()
        }
    }

    override fun onDismiss() {}

    val comment:String
        get() = findViewById<EditText>(R.id.et_comment).text.toString()

    private fun onReleaseClick(view:View) {
        val comment:String = findViewById<EditText>(R.id.et_comment).text.toString().trim()
        if (comment.isEmpty()) {
            ToastUtils.showLong("评论内容不能为空")
            return
        }
        // Set before the listener runs, so the listener already sees it as true.
        isReleased = true
        listener?.onRelease()
        dismiss()
    }

    interface OnReleaseClickListener {
        fun onRelease()
    }
}
