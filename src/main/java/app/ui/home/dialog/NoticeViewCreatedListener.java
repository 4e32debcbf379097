/*
 * Fills a notice dialog with a low-balance message once its view is built: a balance-reminder
 * title, an insufficient-balance description in red, and a go-recharge button label.
 * GiftSendObserver uses it for the "-2" status.
 */
package app.ui.home.dialog;

import android.content.Context;
import android.widget.TextView;

import com.spring.sunflower.dialog.NoticeDialog;
import com.yansedd.xh.R;

import androidx.core.content.ContextCompat;

public class NoticeViewCreatedListener implements NoticeDialog.OnCreateViewListener {
    public final Context context;

    public final NoticeDialog dialog;

    public NoticeViewCreatedListener( PopupHelper popupHelper, NoticeDialog noticeDialog, Context context) {
        this.dialog = noticeDialog;
        this.context = context;
    }

    @Override
    public void onViewCreated() {
        // This runs after the dialog has created its content, which is what lets findViewById find
        // these views; calling it earlier would return null.
        TextView textView = (TextView) this.dialog.findViewById(R.id.tv);
        TextView textView1 = (TextView) this.dialog.findViewById(R.id.tvTitle);
        TextView textView2 = (TextView) this.dialog.findViewById(R.id.tvDesc);
        TextView textView3 = (TextView) this.dialog.findViewById(R.id.tvOK);
        textView1.setText("余额提醒");
        textView2.setText("当前余额不足，无法进行该操作");
        textView2.setTextColor(ContextCompat.getColor(this.context, R.color.red_2));
        textView3.setText("去充值");
    }
}
