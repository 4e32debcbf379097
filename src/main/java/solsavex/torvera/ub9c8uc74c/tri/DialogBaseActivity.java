/*
 * Base activity that shows its popups as centered XPopup dialogs with a scale-and-fade animation
 * and no dragging, and wraps the AppConfig preference store with typed getters and setters. Each
 * show method builds a dialog and registers a view-created callback that fills the dialog's text
 * views. It then attaches a fresh PopupInfo and calls show(). The static blockBack flag is shared
 * by every instance and subclass, and lets any code suppress the back key across them. A group of
 * alias methods forwards to the preference, log and logout helpers.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.spring.sunflower.dialog.HelpDialog;
import com.spring.sunflower.dialog.NoticeDialog;
import com.spring.sunflower.dialog.PermissionIntroDialog;
import com.yansedd.xh.R;

import app.display.metrics.AppConfig;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import app.core.home.listener.ConfirmListener;
import app.log.util.TextBuilders;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import app.main.ui.base.TrypApplication;

public class DialogBaseActivity extends AppCompatActivity {
    /**
     * Static, so one value applies to every live instance of this class and its subclasses at
     * once; onKeyDown reads it on each back key-down.
     */
    public static boolean blockBack;
    public static TrypApplication currentPopup;
    /**
     * Taken from the runtime class, so a subclass named Foo gets the tag prefix Foo=> in the log
     * helpers.
     */
    public String logTag = this.getClass().getSimpleName();

    public void showPopup(BasePopupView dialog) {
        PopupInfo builder = new PopupInfo();
        builder.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        builder.enableDrag = false;
        // The chained assignment sets both flags to the same boxed false, so neither a back press
        // nor a tap outside closes this popup.
        builder.isDismissOnBackPressed = builder.isDismissOnTouchOutside = Boolean.valueOf(false);
        // The info object is attached before show() so the popup is displayed with these settings.
        dialog.popupInfo = builder;
        dialog.show();
    }

    public boolean getPrefBoolean(String key, Boolean defValue) {
        AppConfig instance = AppConfig.getInstance();
        // defValue is unboxed here, so passing null throws NullPointerException instead of falling
        // back to false.
        return instance.prefs.getBoolean(key, defValue.booleanValue());
    }

    public void showPermissionIntro(String title, String desc, ConfirmListener action) {
        final PermissionIntroDialog dialog = new PermissionIntroDialog(this, R.layout.dialog_permission_intro, action);
        dialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
                tvTitle.setText(title);
                tvDesc.setText(desc);
            }
        });
        PopupInfo builder = new PopupInfo();
        builder.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        builder.enableDrag = false;
        builder.isDismissOnBackPressed = builder.isDismissOnTouchOutside = Boolean.valueOf(false);
        dialog.popupInfo = builder;
        dialog.show();
    }

    public String getPrefString(String key, String def) {
        AppConfig instance = AppConfig.getInstance();
        return instance.prefs.getString(key, def);
    }

    /**
     * titles and descs are paired by index, so descs needs at least as many entries as titles or
     * the loop throws ArrayIndexOutOfBoundsException; extra descs are ignored, and two titles add
     * two rows in order.
     */
    public void showPermissionList(String[] titles, String[] descs, ConfirmListener onConfirm) {
        final PermissionIntroDialog dialog = new PermissionIntroDialog(this, R.layout.dialog_permission_intro_list, onConfirm);
        dialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                LinearLayout tvContentContainer = dialog.getContainer();
                for (int i = 0; i < titles.length; i++) {
                    // Inflated with no parent and then added to the container, so each pass makes
                    // a fresh row; an empty titles array leaves the container empty.
                    View view = View.inflate(DialogBaseActivity.this.getBaseContext(), R.layout.dialog_permission_intro_content_item, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                    TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
                    tvTitle.setText(titles[i]);
                    tvDesc.setText(descs[i]);
                    tvContentContainer.addView(view);
                }
            }
        });
        PopupInfo builder = new PopupInfo();
        builder.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        builder.enableDrag = false;
        builder.isDismissOnBackPressed = builder.isDismissOnTouchOutside = Boolean.valueOf(false);
        dialog.popupInfo = builder;
        dialog.show();
    }

    public void putPrefBoolean(String key, Boolean value) {
        AppConfig instance = AppConfig.getInstance();
        // value is unboxed, so a null Boolean throws before anything is written.
        instance.prefs.edit().putBoolean(key, value.booleanValue()).apply();
    }

    public void logInfo(String text) {
        String tag = this.logTag + "=>";
        // Each log helper builds the tag from logTag and requires a non-null message; a null text
        // makes the Kotlin check throw.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "msg");
    }

    public void logDebug(String text) {
        String tag = this.logTag + "=>";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "msg");
    }

    public void logWarn(String text) {
        String tag = this.logTag + "=>";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "msg");
    }

    public void logError(String text) {
        String tag = this.logTag + "=>";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "msg");
    }

    public NoticeDialog showNoticeDialog(final String contentText, final String title, final String desc,
                                         final String okText, ConfirmListener onConfirm) {
        // contentText goes to tv, title to tvTitle and desc to tvDesc, and okText replaces the
        // label of tvOK.
        final NoticeDialog dialog = new NoticeDialog(this, onConfirm);
        dialog.setOnCreateViewListener(new NoticeDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                TextView tv = (TextView) dialog.findViewById(R.id.tv);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
                tvTitle.setText(title);
                tvDesc.setText(desc);
                tv.setText(contentText);
                TextView tvOK = (TextView) dialog.findViewById(R.id.tvOK);
                tvOK.setText(okText);
            }
        });
        PopupInfo builder = new PopupInfo();
        builder.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        builder.enableDrag = false;
        builder.isDismissOnBackPressed = builder.isDismissOnTouchOutside = Boolean.valueOf(false);
        dialog.popupInfo = builder;
        dialog.show();
        // Returns the shown dialog so callers can keep a reference to it.
        return dialog;
    }

    public HelpDialog showHelpDialog(final String title, final String desc, ConfirmListener onConfirm) {
        final HelpDialog dialog = new HelpDialog(this, onConfirm);
        dialog.setOnCreateViewListener(new HelpDialog.OnCreateViewListener() {
            @Override
            public void onCreateView() {
                // Here the title goes into the view with id tv, not tvTitle as in the other
                // dialogs.
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tv);
                TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
                tvTitle.setText(title);
                tvDesc.setText(desc);
            }
        });
        PopupInfo builder = new PopupInfo();
        builder.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        builder.enableDrag = false;
        // Only the touch-outside dismissal is turned off; isDismissOnBackPressed keeps PopupInfo's
        // default, unlike the other dialogs here.
        builder.isDismissOnTouchOutside = Boolean.valueOf(false);
        dialog.popupInfo = builder;
        dialog.show();
        return dialog;
    }

    // Swallows back key presses while blockBack is set
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Non-back keys and back key-up events go straight to the default handling; only the back
        // key-down is filtered.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event);
        }
        if (blockBack) {
            // Returning true marks the event as consumed, so the default back action is skipped.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes an empty string for each of sixteen session and profile keys through putPrefString;
     * keys match exactly, so mixed-case names like birthday and hasApplyWithdraw must keep their
     * casing.
     */
    public void clearUserPrefs() {
        putPrefString("TOKEN", "");
        putPrefString("GENDER", "");
        putPrefString("birthday", "");
        putPrefString("SIGNATURE", "");
        putPrefString("NICKNAME", "");
        putPrefString("TYPE", "");
        putPrefString("USERID", "");
        putPrefString("PHOTO", "");
        putPrefString("MOBILE", "");
        putPrefString("WEALTH", "");
        putPrefString("USERID_OTHER", "");
        putPrefString("AVATAR_OTHER", "");
        putPrefString("NICKNAME_OTHER", "");
        putPrefString("ANCHOR_PRICE", "");
        putPrefString("CHATTED_TIME_STORAGE", "");
        putPrefString("hasApplyWithdraw", "");
    }

    public void putPrefString(String key, String value) {
        AppConfig instance = AppConfig.getInstance();
        // Unlike the boolean setter, string writes go through TextBuilders.putString on the same
        // store.
        TextBuilders.putString(instance.prefs, key, value);
    }

    // the same preference and log helpers under the names the screens call
    public String loadString(String key, String def) {
        return getPrefString(key, def);
    }

    public String getField(String key, String def) {
        return getPrefString(key, def);
    }

    public String getPreference(String key, String def) {
        return getPrefString(key, def);
    }

    public String getStringPreference(String key, String def) {
        return getPrefString(key, def);
    }

    public String getStringValue(String key, String def) {
        return getPrefString(key, def);
    }

    public String getPreferenceString(String key, String def) {
        return getPrefString(key, def);
    }

    public String loadPrefString(String key, String def) {
        return getPrefString(key, def);
    }

    public void putPreference(String key, String value) {
        putPrefString(key, value);
    }

    public void putString(String key, String value) {
        putPrefString(key, value);
    }

    public boolean loadBoolean(String key, Boolean def) {
        return getPrefBoolean(key, def);
    }

    public boolean getBooleanPreference(String key, Boolean def) {
        return getPrefBoolean(key, def);
    }

    public void log(Object msg) {
        // String.valueOf turns a null msg into the text null, so these aliases never fail
        // logDebug's non-null check.
        logDebug(String.valueOf(msg));
    }

    public void printLog(Object msg) {
        logDebug(String.valueOf(msg));
    }

    public void printDebugLog(Object msg) {
        logDebug(String.valueOf(msg));
    }

    public void logMessage(Object msg) {
        logDebug(String.valueOf(msg));
    }

    public void clearLoginState() {
        // Both logout aliases reset the same keys through clearUserPrefs.
        clearUserPrefs();
    }

    public void clearUserData() {
        clearUserPrefs();
    }
}
