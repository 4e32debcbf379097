/*
 * Shows a centred popup that introduces a video rule: it binds its views in onCreate, highlights
 * two phrases of the video_tip string in the primary colour, and wires the OK button. Tapping OK
 * saves a preference if the checkbox is ticked, calls the listener's onConfirm, and then dismisses
 * the popup. The view fields stay null until onCreate runs, so the setters do nothing before then
 * and getContainer throws. An optional OnCreateViewListener is called once the views are bound.
 */
package com.spring.sunflower.dialog;

import android.text.Spanned;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;


import app.ui.home.listener.TipsIntroListener;
import app.display.metrics.AppConfig;

public final class TipsIntroDialog extends CenterPopupView {
    public LinearLayout container;
    public TextView headTitleView, descView, okView;
    public TipsIntroListener listener;

    public OnCreateViewListener onCreateViewListener;

    /**
     * The listener may be null; onConfirmClick checks for that before calling it.
     */
    public TipsIntroDialog(Context context, TipsIntroListener listener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tip_intro;
    }

    @Override
    public void onCreate() {
        this.container = findViewById(R.id.llContainer);
        this.okView = findViewById(R.id.tvOK);
        this.headTitleView = findViewById(R.id.tv);
        this.descView = findViewById(R.id.tvDesc);
        CheckBox checkBox = findViewById(R.id.checkBox);
        // This callback runs before the description text is set below, so any setDescText call
        // made inside it is replaced by the highlighted tip text.
        OnCreateViewListener createViewListener = this.onCreateViewListener;
        if (createViewListener != null) {
            createViewListener.onViewCreated();
        }
        if (okView != null) {
            okView.setOnClickListener(v -> onConfirmClick(checkBox, this, v));
        }
        String text = getContext().getString(R.string.video_tip);
        Intrinsics.checkExpressionValueIsNotNull(text, "context.getString(R.string.video_tip)");
        // Both phrases must appear in video_tip. If one is missing, indexOf returns -1 and setSpan
        // rejects the range that starts at -1.
        String pornBanText = "禁止涉黄";
        int pornBanIndex = text.indexOf(pornBanText);
        String accountBanText = "封号处理";
        int accountBanIndex = text.indexOf(accountBanText);
        // Highlight both four-character warning phrases in the primary colour
        SpannableString spanTxt = new SpannableString(text);
        // The span end is index + 4 because each phrase is four characters long. For example, a
        // phrase found at 10 is coloured over characters 10 to 13.
        spanTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.colorPrimary)), pornBanIndex, pornBanIndex + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.colorPrimary)), accountBanIndex, accountBanIndex + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (this.descView != null) {
            this.descView.setText(spanTxt);
        }
    }

    public final TipsIntroListener getListener() {
        return this.listener;
    }

    public final void setListener(TipsIntroListener listener) {
        this.listener = listener;
    }

    /**
     * An empty string is ignored, so the layout's default label stays.
     */
    public final void setOKText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        if (str.length() == 0) return;
        if (this.okView != null) {
            this.okView.setText(str);
        }
    }

    public final void setDescText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        if (str.length() == 0) return;
        if (this.descView != null) {
            this.descView.setText(str);
        }
    }

    public final void setDescColor(int color) {
        if (this.descView != null) {
            this.descView.setTextColor(color);
        }

    }

    public final void setHeadTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        if (str.length() == 0) return;
        if (this.headTitleView != null) {
            this.headTitleView.setText(str);
        }

    }

    public final void setCancelText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        if (str.length() == 0) return;
        // The cancel view is looked up on each call instead of being cached in onCreate. Before
        // the layout exists, the lookup gives null and nothing changes.
        TextView cancelView = findViewById(com.yansedd.xh.R.id.tvCancel);
        if (cancelView != null) {
            cancelView.setText(str);
        }
    }

    public final LinearLayout getContainer() {
        LinearLayout container = this.container;
        // Throws NullPointerException if this is called before onCreate has bound the container.
        Intrinsics.checkNotNull(container);
        return container;
    }

    /**
     * This must be set before the popup is first created; onCreate reads the field only once.
     */
    public final void setOnCreateViewListener(OnCreateViewListener l) {
        Intrinsics.checkParameterIsNotNull(l, "l");
        this.onCreateViewListener = l;
    }


    /**
     * The preference is written only when the box is ticked and is never cleared here. The
     * listener runs before dismiss, while the dialog is still showing.
     */
    public static final void onConfirmClick(CheckBox checkBox, TipsIntroDialog dialog, View v) {
        Intrinsics.checkParameterIsNotNull(dialog, "this$0");
        if (checkBox.isChecked()) {
            AppConfig.getInstance().preferences.edit()
                    .putBoolean("showVideoRuleDialog", true)
                    .apply();
        }
        TipsIntroListener dialogListener = dialog.getListener();
        if (dialogListener != null) {
            dialogListener.onConfirm();
        }
        dialog.dismiss();
    }

    public interface OnCreateViewListener {
        void onViewCreated();
    }
}
