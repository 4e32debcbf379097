package app.ui.home.input;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;

/** The input bar's voice button (hidden by EmotionMainFragment): voice messages are not open yet. */
public class VoiceButtonClickListener implements View.OnClickListener {
    public final EmotionKeyboardHelper helper;
    public final ImageView view;

    public VoiceButtonClickListener(EmotionKeyboardHelper helper, ImageView view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShort("该功能待开放...");
    }
}
