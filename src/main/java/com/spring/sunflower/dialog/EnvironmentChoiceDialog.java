package com.spring.sunflower.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import app.display.metrics.AppConfig;

/**
 * Hidden developer dialog: choose the server environment (product / test / local test with its URL).
 * "OK" stores the local URL (KEY_ENVIRONMENT_LOCAL) and hands the chosen flag to the listener.
 */
public class EnvironmentChoiceDialog extends CenterPopupView {

    public interface Listener {
        void onEnvironmentSelected(String flag);

        void onConfirmTextShown();

        void onDismiss();
    }

    public static final String[] FLAGS = {"ENVIRONMENT_PRODUCT", "ENVIRONMENT_TEST", "ENVIRONMENT_LOCAL_TEST"};
    public final Listener listener;
    public String flag;
    public TextView[] choices;

    public EnvironmentChoiceDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_environment_choice;
    }

    @Override
    public void onCreate() {
        AppConfig config = AppConfig.getInstance();
        EditText etLocal = findViewById(R.id.etLocal);
        etLocal.setText(config.prefs.getString("KEY_ENVIRONMENT_LOCAL", ""));
        choices = new TextView[]{findViewById(R.id.tvProduct), findViewById(R.id.tvTest), findViewById(R.id.tvLocalTest)};
        for (int i = 0; i < choices.length; i++) {
            String choice = FLAGS[i];
            choices[i].setOnClickListener(v -> choose(choice));
        }
        choose(config.prefs.getString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT"));
        findViewById(R.id.tvOK).setOnClickListener(v -> {
            if ("ENVIRONMENT_LOCAL_TEST".equals(flag)) {
                config.prefs.edit().putString("KEY_ENVIRONMENT_LOCAL", etLocal.getText().toString().trim()).commit();
            }
            listener.onEnvironmentSelected(flag);
            dismiss();
        });
        listener.onConfirmTextShown();
    }

    public void choose(String flag) {
        this.flag = flag;
        for (int i = 0; i < choices.length; i++) {
            choices[i].setTextColor(FLAGS[i].equals(flag) ? Color.RED : Color.DKGRAY);
        }
    }

    @Override
    public void onDismiss() {
        listener.onDismiss();
    }
}
