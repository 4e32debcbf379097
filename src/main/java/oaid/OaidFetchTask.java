/*
 * Runs OaidManager.fetchOaid and stores the result, which may be null, under the "deviceOaid" key
 * in PrefsStore; any exception is swallowed.
 */
package oaid;

import android.content.Context;

public class OaidFetchTask implements Runnable {

    public final Context context;
    public final OaidManager manager;

    public OaidFetchTask(OaidManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String oaid = OaidManager.fetchOaid(manager, context);
            authsdk.core.login.prefs.PrefsStore.putString(context, "deviceOaid", oaid);
        } catch (Exception e) {
        }
    }
}
