/*
 * Shows a centered consent popup with Agree and Cancel buttons; the caller supplies its layout id,
 * and its height is capped at 60% of the screen. onCreate binds the buttons and the content view,
 * notifies the optional OnCreateViewListener, and wires both buttons to the ConfirmListener
 * followed by dismissal. When showHyper is true, it then builds a welcome text from the app label
 * and a string resource. It turns the two bracketed agreement titles in that text into orange,
 * non-underlined links that open WebViewActivity. With showHyper false, the content view keeps
 * whatever the layout or the callback gave it.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.spring.sunflower.common.WebViewActivity;
import com.yansedd.xh.R;

import kotlin.text.StringsKt;

import app.core.home.listener.ConfirmListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class PersonInfoIntroDialog extends CenterPopupView {
    public ConfirmListener listener;
    public PersonInfoIntroDialog.OnCreateViewListener onCreateViewListener;
    /**
     * Read only in onCreate, where it decides whether the linked agreement text is built.
     */
    public boolean showHyper;
    public int layoutId;

    public final LinearLayout getContainer() {
        // this dialog has no container, so this always throws
        Intrinsics.checkNotNull(null);
        return null;
    }

    public final int getLayoutID() {
        return this.layoutId;
    }

    public final void setLayoutID(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getImplLayoutId() {
        return this.layoutId;
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final ConfirmListener getListener() {
        return this.listener;
    }

    public final boolean getShowHyper() {
        return this.showHyper;
    }

    public final void setShowHyper(boolean showHyper) {
        this.showHyper = showHyper;
    }

    @Override
    public int getMaxHeight() {
        // Example: a screen height of 2000 pixels gives (int)(2000 * 0.6) = 1200; the float
        // product is truncated toward zero.
        return (int)((float)com.lxj.xpopup.util.XPopupUtils.getScreenHeight(this.getContext()) * 0.6F);
    }

    public final void setOnCreateViewListener(PersonInfoIntroDialog.OnCreateViewListener l) {
        this.onCreateViewListener = l;
    }

    @Override
    public void onCreate() {
        // 同意 or 拒绝
        View view = this.findViewById(R.id.tvAgree);
        final TextView agreeBtn = (TextView) view;
        view = this.findViewById(R.id.tvCancel);
        final TextView cancelButton = (TextView) view;
        view = this.findViewById(R.id.tvContent);
        final TextView contentText = (TextView) view;

        // Called before the buttons are wired and before the linked text is set, so with showHyper
        // true any text the callback puts on tvContent is replaced below.
        PersonInfoIntroDialog.OnCreateViewListener viewListener = this.onCreateViewListener;
        if (viewListener != null) {
            viewListener.onViewCreated();
        }

        agreeBtn.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ConfirmListener listener = PersonInfoIntroDialog.this.getListener();
                if (listener != null) {
                    listener.onConfirm();
                }

                PersonInfoIntroDialog.this.dismiss();
            }
        }));
        cancelButton.setOnClickListener(v -> {
            ConfirmListener fl = this.getListener();
            if(fl!=null){
                fl.onCancel();
            }
            this.dismiss();
        });
        if (this.showHyper) {
            // Stays empty when the package name is blank or the lookup throws, so the greeting
            // then reads "欢迎使用！" with nothing in between.
            String appName = "";
            String packageName = Utils.getApp().getPackageName();
            if (!StringUtils.isSpace(packageName)) {
                try {
                    PackageManager pm = Utils.getApp().getPackageManager();
                    PackageInfo pb = pm.getPackageInfo(packageName, 0);
                    appName = pb != null ? pb.applicationInfo.loadLabel(pm).toString() : "";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    appName = "";
                }
            }
            String packageDes = appName;

            String source = "欢迎使用" + packageDes + "！\n\n"+getContext().getString(R.string.welcome_dialog_content_new);
            // 将全角字符串转换为半角字符串
            char[] chars = source.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == 12288) {
                    chars[i] = ' ';
                } else if (chars[i] > 65280 && chars[i] < 65375) {
                    chars[i] -= 65248;
                }
            }

            SpannableStringBuilder ssUser = new SpannableStringBuilder(new String(chars));
            // Both offsets are searched in the welcome_dialog_content_new text. If either title is
            // absent, indexOf returns -1 and setSpan rejects the negative start, so the resource
            // must contain both titles.
            int userStart = StringsKt.indexOf(source, "《用户协议》", 0, false);
            int privacyStart = StringsKt.indexOf(source, "《隐私政策》", 0, false);
            String msg = String.valueOf(userStart) + "," + privacyStart;

            // The span runs from userStart to userStart + 6, the length of 《用户协议》 with its
            // brackets: a title found at offset 40 makes offsets 40 through 45 clickable.
            ssUser.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(androidx.core.content.ContextCompat.getColor(PersonInfoIntroDialog.this.getContext(), R.color.orange_3));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // Passes the page title and address as the extras webView_title and
                    // webView_url; the popup itself stays open.
                    Intent intent = new Intent(PersonInfoIntroDialog.this.getContext(), WebViewActivity.class);
                    intent.putExtra("webView_title", "用户协议");
                    intent.putExtra("webView_url", "https://agreement.example/agreement?appId=YOUR_APP_ID&type=register");
                    PersonInfoIntroDialog.this.getContext().startActivity(intent);
                }
            }, userStart, userStart + 6, 34);

            // Same styling as the user link; this span covers the six characters of 《隐私政策》
            // starting at privacyStart.
            ssUser.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.orange_3));//设置文字颜色
                    ds.setUnderlineText(false);//去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("webView_title", "隐私协议");
                    intent.putExtra("webView_url", "https://agreement.example/agreement?appId=YOUR_APP_ID&type=privacy");
                    getContext().startActivity(intent);
                }
            },privacyStart,privacyStart+6, 34);

            contentText.setText((CharSequence)ssUser);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
            // taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    public PersonInfoIntroDialog(Context context, int layoutId, ConfirmListener listener, boolean showHyper) {
        super(context);
        this.layoutId = layoutId;
        this.listener = listener;
        this.showHyper = showHyper;
    }

    public interface OnCreateViewListener {
        void onViewCreated();
    }
}
