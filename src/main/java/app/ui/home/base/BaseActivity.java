/*
 * Sets up every screen built on it. Window setup runs before the base onCreate, then the layout
 * from getLayoutId is applied, then the toolbar and action bar are wired, then the status-bar
 * icons are made dark, and the abstract initView runs last. While the screen is resumed, it sits
 * in the shared ActivityStack.activities stack and is the popup's currentActivity; onPause undoes
 * both. Subclasses turn on bus events through shouldRegisterEvents.
 */
package app.ui.home.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yansedd.xh.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Stack;

import solsavex.torvera.ub9c8uc74c.trypanolysis.ActivityStack;
import com.hjq.permissions.XXPermissions;
import org.greenrobot.eventbus.EventBus;
import solsavex.torvera.ub9c8uc74c.tri.DialogBaseActivity;

public abstract class BaseActivity extends DialogBaseActivity {
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstance) {
        // Runs before super.onCreate so window settings made in initWindow are in place before the
        // base class sets up and before any content view is attached.
        initBeforeLayout();
        super.onCreate(savedInstance);
        // The id comes from getLayoutId, which falls back to getContentLayoutId and returns 0
        // unless a subclass overrides one of them.
        setContentView(getLayoutId());
        XXPermissions.isGranted(this, Manifest.permission.CAMERA);
        XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO);

        // Both views are optional: the toolbar becomes the action bar only when the layout has
        // one, and titleView stays null otherwise.
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolBar);
        titleView = this.findViewById(R.id.tvTitle);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            logDebug("supportActionBar != null");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            // The action bar title is blanked, so visible titles go through titleView; the home
            // arrow enabled above is handled in onOptionsItemSelected.
            supportActionBar.setTitle("");
        } else {
            logDebug("supportActionBar == null");
        }
        // dark status bar icons; older systems try the MIUI flag, then the Meizu flag
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            Window wi = getWindow();

            // result records whether a reflective attempt succeeded; any exception, such as a
            // missing class, field or method, leaves it false so the next approach runs.
            boolean result = false;
            if (wi != null) {
                Class clazz = wi.getClass();
                try {
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    // The constant is read from a static field and passed as both int arguments to
                    // the window's setExtraFlags, reached by reflection because neither is part of
                    // the platform API.
                    int darktype = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                    Method miuiMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                    miuiMethod.invoke(wi, darktype, darktype);
                    result = true;
                } catch (Exception e) {
                    result = false;
                }
                if (result) {
                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    } catch (Exception e) {

                    }
                }
            }
            if (result == false) {
                if (wi != null) {
                    try {
                        WindowManager.LayoutParams lp = wi.getAttributes();
                        Field darkFlag = WindowManager.LayoutParams.class
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field meizuFlags = WindowManager.LayoutParams.class
                                .getDeclaredField("meizuFlags");
                        darkFlag.setAccessible(true);
                        meizuFlags.setAccessible(true);
                        int bit = darkFlag.getInt(null);
                        int value = meizuFlags.getInt(lp);
                        // ORing keeps the bits already set in the flags field, and setAttributes
                        // then applies the changed params to the window.
                        value |= bit;
                        meizuFlags.setInt(lp, value);
                        wi.setAttributes(lp);
                        result = true;
                    } catch (Exception e) {
                        result = false;
                    }
                }
                if (result == false) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        View decor = this.getWindow().getDecorView();
                        decor.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            }
        }
        initView();
    }

    /**
     * whether this activity registers itself in onStart and unregisters in onStop
     * @return true if need
     */
    public boolean shouldRegisterEvents() {
        return false;
    }

    public int getLayoutId() {
        return getContentLayoutId();
    }

    // the layout and window hooks under the names some screens override
    public int getContentLayoutId() {
        return 0;
    }

    public void initWindow() {
    }

    public abstract void initView();

    public void initBeforeLayout() {
        initWindow();

    }

    public void openActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only the home arrow acts, by
        // routing to onBackPressed.
        logDebug("onOptionsItemSelected==" + (item.getItemId() == android.R.id.home));

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stack is created on first resume; each resume appends this activity and the matching
        // onPause removes it again.
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);
        if (currentPopup != null) {
            currentPopup.currentActivity = this;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Stack<Activity> stack = ActivityStack.activities;
        if (stack != null && stack.contains(this)) {
            ActivityStack.activities.remove(this);
        }
        // The popup's activity is cleared only while it still points here, so this pause leaves
        // alone an entry another activity set after resuming.
        if (currentPopup != null && this.equals(currentPopup.currentActivity)) {
            currentPopup.currentActivity = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // shouldRegisterEvents must return the same value in onStart and onStop so that each
        // register is paired with an unregister.
        if (shouldRegisterEvents()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (shouldRegisterEvents()) {
            EventBus.getDefault().unregister(this);
        }
    }

}
