/*
 * Fills a notice dialog's title, description, body and both button labels with the five strings
 * captured at construction, once the dialog reports that its view has been created.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.widget.TextView;

import com.spring.sunflower.dialog.NoticeDialog;
import com.yansedd.xh.R;

public class NoticeTextBinder implements NoticeDialog.OnCreateViewListener {
    public final NoticeDialog dialog;
    public final String title;
    public final String desc;
    public final String contentText;
    public final String okText;
    public final String cancelText;

    public NoticeTextBinder(DialogBaseActivity dialogActivity, NoticeDialog dialog, String title, String desc,
                            String contentText, String okText, String cancelText) {
        this.dialog = dialog;
        this.title = title;
        this.desc = desc;
        this.contentText = contentText;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    @Override
    public void onViewCreated() {
        // Each lookup is used without a null check, so the dialog layout must contain tv, tvTitle,
        // tvDesc, tvOK and tvCancel by the time onViewCreated runs.
        TextView tv = (TextView) dialog.findViewById(R.id.tv);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        tv.setText(contentText);

        TextView tvOK = (TextView) dialog.findViewById(R.id.tvOK);
        // The button labels come straight from okText and cancelText, so a null or empty string
        // leaves the button without a label.
        tvOK.setText(okText);

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        tvCancel.setText(cancelText);
    }
}
