/*
 * Maps a panel mode to the input bar's shared icon: "emoji" shows the more-emoji drawable, and any
 * other string, including null, shows the keyboard drawable.
 */
package app.ui.home.input;

import android.widget.ImageView;

import com.yansedd.xh.R;

public class IconModeController implements PanelModeCallback {
    public final InputBarFragment inputBar;

    public IconModeController(InputBarFragment inputBar) {
        this.inputBar = inputBar;
    }

    public void setIconForMode(String mode) {
        ImageView imageView;
        int resId;
        if ("emoji".equals(mode)) {
            imageView = InputBarFragment.imageView;
            resId = R.drawable.ic_more_emoji;
        } else {
            imageView = InputBarFragment.imageView;
            resId = R.drawable.ic_keyboard;
        }
        // The icon view is static on InputBarFragment, so it must be set before this runs.
        imageView.setImageResource(resId);
    }
}
