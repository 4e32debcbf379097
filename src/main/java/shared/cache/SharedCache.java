package shared.cache;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.List;

/** Caches: the China Telecom login SDK's unsent log reports, and DensityFixer's DisplayMetrics fields of Resources. */
public class SharedCache {
    public static List<Field> metricsFields;

    public static String loadLogCache(Context context) {
        return context.getSharedPreferences("shared_cache", Context.MODE_PRIVATE).getString("log_cache", "");
    }

    public static void saveLogCache(Context context, String value) {
        context.getSharedPreferences("shared_cache", Context.MODE_PRIVATE).edit().putString("log_cache", value).apply();
    }
}
