package internal.auth.sdk.client;

import android.os.Handler;
import android.os.Looper;

import app.display.metrics.ProviderConfig;
import internal.auth.sdk.AuthGlobals;
import oaid.OaidFetchTask;
import oaid.OaidManager;

/** The SDK's init on its executor: looks up the device id (OAID), then tells the app's StartupListener. */
public class InitTask implements Runnable {
    public final ParamChecks client;
    public final int apiType;

    public InitTask(ParamChecks client, int apiType) {
        this.client = client;
        this.apiType = apiType;
    }

    @Override
    public void run() {
        if (OaidManager.instance == null) {
            OaidManager.instance = new OaidManager();
        }
        new OaidFetchTask(OaidManager.instance, client.context).run();
        AuthGlobals.initState = 1;
        final String result = ProviderConfig.describe(1022, "初始化成功", "初始化成功");
        if (client.startupListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> client.startupListener.onInitResult(1022, result));
        }
    }
}
