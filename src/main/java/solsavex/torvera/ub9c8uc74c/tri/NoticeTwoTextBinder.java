/*
 * Sets only the title and description of a notice dialog once its view is created, leaving the
 * body and buttons with whatever text the layout already holds.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.widget.TextView;

import com.spring.sunflower.dialog.NoticeDialog;
import com.yansedd.xh.R;

public class NoticeTwoTextBinder implements NoticeDialog.OnCreateViewListener {
    public final NoticeDialog dialog;
    public final String title;
    public final String desc;

    public NoticeTwoTextBinder(DialogBaseActivity dialogActivity, NoticeDialog dialog, String title, String desc) {
        this.dialog = dialog;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public void onViewCreated() {
        TextView tv = (TextView) dialog.findViewById(R.id.tv);
        // tvTitle and tvDesc are used unchecked, so the layout must contain both ids.
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);

        tvTitle.setText(title);
        tvDesc.setText(desc);
    }
}
