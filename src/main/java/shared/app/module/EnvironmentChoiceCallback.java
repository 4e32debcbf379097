package shared.app.module;

import android.widget.TextView;

import com.spring.sunflower.SplashActivity;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.yansedd.xh.R;

import app.mvp.home.account.TicketLoginPresenter;
import app.torvera.home.tripal.AppConfig;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * The environment dialog's listener at the start (SplashActivity): switches the server, and once the
 * dialog closes the start goes on with the ticket login.
 */
public class EnvironmentChoiceCallback implements EnvironmentChoiceDialog.Listener {
    public final SplashActivity activity;

    public EnvironmentChoiceCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnvironmentSelected(String flag) {
        RetrofitClient.clearInstance();
        if (flag.equals("ENVIRONMENT_PRODUCT")) {
            AppConfig.baseUrl = "https://app.api.example/";
        } else if (flag.equals("ENVIRONMENT_TEST")) {
            AppConfig.baseUrl = "https://test.api.example/";
        } else {
            AppConfig.baseUrl = activity.getPrefString("KEY_ENVIRONMENT_LOCAL", "");
        }
        activity.environment = flag;
        activity.putPrefString("KEY_ENVIRONMENT", flag);
    }

    @Override
    public void onConfirmTextShown() {
        TextView tvOK = activity.environmentDialog.findViewById(R.id.tvOK);
        tvOK.setText("选择好了");
    }

    @Override
    public void onDismiss() {
        ((TicketLoginPresenter) activity.presenter).loginWithTicket();
    }
}
