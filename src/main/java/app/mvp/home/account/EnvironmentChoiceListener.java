/*
 * Applies the server environment picked in the login screen's environment dialog by switching
 * AppConfig.baseUrl and saving the choice. It also resets the activity's tapCount both when a
 * choice is made and when the dialog closes, and labels the dialog's confirm button once that text
 * is shown.
 */
package app.mvp.home.account;

import android.widget.TextView;

import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.login.LoginActivity;
import com.yansedd.xh.R;

import app.torvera.home.tripal.AppConfig;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * The type Environment choice listener.
 */
public class EnvironmentChoiceListener implements EnvironmentChoiceDialog.Listener
{
    public final LoginActivity activity;

    /**
     * Instantiates a new Environment choice listener.
     *
     * @param activity the activity
     */
    public EnvironmentChoiceListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onEnvironmentSelected(String flag) {
        // The client instance is cleared in the same step that replaces the base URL, so no cached
        // client is left behind with the previous address.
        RetrofitClient.clearInstance();
        activity.tapCount = 0;
        // Three outcomes: "ENVIRONMENT_PRODUCT" gives the production URL, "ENVIRONMENT_LOCAL_TEST"
        // gives the stored KEY_ENVIRONMENT_LOCAL preference (empty if unset), and any other flag
        // gives the staging URL; a null flag throws NullPointerException at equals.
        AppConfig.baseUrl = flag.equals("ENVIRONMENT_PRODUCT") ? "https://api.production.example/" : flag.equals("ENVIRONMENT_LOCAL_TEST") ? activity.getPrefString("KEY_ENVIRONMENT_LOCAL", "") : "https://api.staging.example/";
        // The raw flag is stored rather than the resolved URL, so it can be resolved again later.
        activity.putString("KEY_ENVIRONMENT", flag);
    }

    @Override
    public void onConfirmTextShown()
    {
        // The cast assumes the dialog's R.id.tvOK view is a TextView; findViewById is called on
        // the activity's environmentDialog, which must already exist.
        TextView tvOK = (TextView) activity.environmentDialog.findViewById(R.id.tvOK);
        tvOK.setText("选择好了");
    }

    @Override
    public void onDismiss()
    {
        activity.tapCount = 0;
    }
}
