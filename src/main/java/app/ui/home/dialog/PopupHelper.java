/*
 * Shows two XPopup dialogs through one helper instance that is created on first use. Each show
 * method builds its dialog and fills a new PopupInfo with animation and background settings. It
 * assigns that PopupInfo to the dialog's popupInfo field and only then calls show, so the settings
 * are in place before display.
 */
package app.ui.home.dialog;


import app.core.home.listener.ConfirmListener;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.spring.sunflower.dialog.LuckyMatchDialog;
import com.spring.sunflower.dialog.PermissionIntroDialog;
import com.spring.sunflower.event.LuckyMatchEvent;
import com.yansedd.xh.R;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;

public class PopupHelper {
    /**
     * Holds the helper that getInstance creates on its first call.
     */
    public static PopupHelper instance;

    /**
     * Slides a lucky-match dialog in from the top with no shadow background, handing the event and
     * text to the dialog.
     */
    public void showLuckyMatch(Activity activity, LuckyMatchEvent luckyMatchEvent, String text) {
        BasePopupView luckyMatchDialog = new LuckyMatchDialog(activity, luckyMatchEvent, text);
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.hasShadowBg = false;
        loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
        // Animation length in milliseconds, here 200.
        loadingCallback.animationDuration = 200;
        loadingCallback.popupAnimation = PopupAnimation.TranslateAlphaFromTop;
        Boolean bool = Boolean.FALSE;
        loadingCallback.isTouchThrough = bool;
        if ((luckyMatchDialog instanceof CenterPopupView) || (luckyMatchDialog instanceof BottomPopupView) || (luckyMatchDialog instanceof AttachPopupView) || (luckyMatchDialog instanceof ImageViewerPopupView)) {
            loadingCallback.isTouchThrough = bool;
        }
        // Replaces any PopupInfo the dialog already had with the one built above.
        luckyMatchDialog.popupInfo = loadingCallback;
        luckyMatchDialog.show();
    }

    /**
     * Shows a permission explanation dialog that scales in from the center. confirmCallback goes
     * to the dialog, and title and description fill its two text views.
     */
    public void showPermissionIntro(Context context, final String title, final String description, final ConfirmListener confirmCallback) {
        final PermissionIntroDialog permissionIntroDialog = new PermissionIntroDialog(context, R.layout.dialog_permission_intro, confirmCallback);
        permissionIntroDialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                // These lookups run inside the callback rather than right after construction, so
                // they happen once the dialog reports that its views exist.
                TextView titleView = (TextView) permissionIntroDialog.findViewById(R.id.tvTitle);
                TextView descView = (TextView) permissionIntroDialog.findViewById(R.id.tvDesc);
                titleView.setText(title);
                descView.setText(description);
            }
        });
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        loadingCallback.hasShadowBg = false;
        // The chained assignment sets both isDestroyOnDismiss and isDarkTheme to false.
        loadingCallback.isDarkTheme = loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
        permissionIntroDialog.popupInfo = loadingCallback;
        permissionIntroDialog.show();
    }

    /**
     * The lock is taken only while instance is still null. The second check inside the lock stops
     * two threads that both passed the first check from each creating a helper.
     */
    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }
}
