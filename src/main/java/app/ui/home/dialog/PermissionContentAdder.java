/*
 * Builds the body of a permission intro dialog after its view is created. It inflates one row per
 * permission into the dialog's container, and each row holds a title and a description.
 */
package app.ui.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spring.sunflower.dialog.PermissionIntroDialog;
import com.yansedd.xh.R;

public class PermissionContentAdder implements PermissionIntroDialog.OnCreateViewListener {
    public final PermissionIntroDialog    dialog;
    public final String[]                 titles;
    public final Context                  context;
    public final String[]                 descriptions;

    public PermissionContentAdder( PopupHelper popupHelper, PermissionIntroDialog permissionIntroDialog, String[] titles, Context context, String[] descriptions) {
        this.dialog = permissionIntroDialog;
        this.titles = titles;
        this.context = context;
        this.descriptions = descriptions;
    }

    @Override 
    public void onViewCreated() {
        LinearLayout container = this.dialog.getContainer();
        // The loop pairs titles[i] with descriptions[i], so descriptions needs at least as many
        // entries as titles or an ArrayIndexOutOfBoundsException is thrown. An empty titles array
        // adds no rows.
        for (int i = 0; i < this.titles.length; i++) {
            View itemView = View.inflate(this.context, R.layout.dialog_permission_intro_content_item, null);
            TextView titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            TextView descView = (TextView) itemView.findViewById(R.id.tvDesc);
            titleView.setText(this.titles[i]);
            descView.setText(this.descriptions[i]);
            container.addView(itemView);
        }
    }
}
