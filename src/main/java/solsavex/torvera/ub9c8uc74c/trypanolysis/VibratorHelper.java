/*
 * Keeps one shared VibratorHelper; every getInstance call, even after creation, replaces the
 * static context and looks up the system vibrator again from it.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动功能 ~
 */
public class VibratorHelper {

    public static VibratorHelper instance;
    public static Vibrator vibrator;
    public static Context appContext;

    public static VibratorHelper getInstance(Context context) {
        appContext = context;
        // The cast result is null if the service is missing.
        vibrator=(Vibrator)appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (instance == null) {
            synchronized (VibratorHelper.class) {
                if (instance == null) {
                    instance = new VibratorHelper();
                }
            }
        }
        return instance;
    }
}
