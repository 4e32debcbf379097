/*
 * Fills a HelpDialog's title and description text views with the strings given at construction,
 * once the dialog calls its onCreateView listener.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.widget.TextView;

import com.spring.sunflower.dialog.HelpDialog;
import com.yansedd.xh.R;

public class HelpDialogContent implements HelpDialog.OnCreateViewListener {
    public final HelpDialog dialog;
    public final String title, description;

    public HelpDialogContent( BaseFragment the_this_    , HelpDialog the_dialog_    , String the_title_            , String the_description_              ){
        this.dialog =( the_dialog_          );this.title= (the_title_                                );this.description =(the_description_              );
    }

    @Override
    public void onCreateView() {
        // findViewById on a dialog finds nothing until its content view is set, so these lookups
        // rely on being called after that.
        TextView tv_title = dialog.findViewById(R.id.tv);
        TextView tv_desc = dialog.findViewById(R.id.tvDesc);
        tv_title.setText(title);
        tv_desc.setText(description);
    }
}
