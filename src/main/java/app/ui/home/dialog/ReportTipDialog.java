/*
 * Shows a full-width notice after a report, saying it will be checked and the result sent as a
 * system message. The agree button dismisses the dialog and, when a host is set, finishes the
 * host's activity. The exit button only dismisses it.
 */
package app.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yansedd.xh.R;

import com.app.ui.feature.ReportTipHandler;

public class ReportTipDialog extends Dialog {
    public TextView contentText;
    public ReportTipListener host;

    public interface ReportTipListener {
    }

    public ReportTipDialog(Context context) {
        super(context);
        // Touching outside does not close the dialog, so one of the two buttons must be used.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_report_tip);
        TextView textView = (TextView) findViewById(R.id.content_tv);
        this.contentText = textView;
        textView.append("我们会尽快核实，并通过系统消息告知您审核结果，请注意查看，感谢您的支持与信任。\n");
        // LinkMovementMethod makes any clickable spans in the content text respond to taps.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ReportTipDialog.this.dismiss();
                // Only acts when a host was set. The host is cast to ReportTipHandler, so it must
                // be one, and that handler's activity is then finished.
                if (ReportTipDialog.this.host != null) {
                    ((ReportTipHandler) ReportTipDialog.this.host).activity.finish();
                }
            }
        });
        findViewById(R.id.exit_tv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ReportTipDialog.this.dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width and is as
        // tall as its content.
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
    }
}
