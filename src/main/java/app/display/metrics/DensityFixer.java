/*
 * Copies the system xdpi value onto the application context's display metrics and onto every
 * DisplayMetrics object reachable through fields of the system Resources instance. The first run
 * finds those fields by reflection and stores them in SharedCache.metricsFields. Later runs skip
 * the search and only reassign xdpi through the stored fields, which already had setAccessible
 * applied.
 */
package app.display.metrics;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import shared.cache.SharedCache;

public final class DensityFixer implements Runnable {
    @Override
    public void run() {
        Resources resources = Resources.getSystem();
        float xdpi = resources.getDisplayMetrics().xdpi;
        resources.getDisplayMetrics().xdpi = xdpi;
        ProviderConfig.getContext().getResources().getDisplayMetrics().xdpi = xdpi;
        // A null shared list is the only sign of a first run; once created, the list is reused
        // even if the scan found nothing.
        if (SharedCache.metricsFields == null) {
            // First run: find every DisplayMetrics field in the Resources hierarchy and remember it
            SharedCache.metricsFields = new ArrayList();
            Class cls = resources.getClass();
            do {
                Field[] declaredFields = cls.getDeclaredFields();
                // A class with no declared fields ends the scan there, leaving its superclasses
                // unscanned and the list holding only the fields found so far.
                if (declaredFields == null || declaredFields.length <= 0) {
                    return;
                }
                int length = declaredFields.length;
                for (int i = 0; i < length; i++) {
                    Field field = declaredFields[i];
                    // Fields declared as DisplayMetrics or any supertype such as Object pass this
                    // test; a value that is not a DisplayMetrics throws on the cast and is skipped
                    // as null.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics displayMetrics;
                        try {
                            displayMetrics = (DisplayMetrics) field.get(resources);
                        } catch (Exception ignored) {
                            displayMetrics = null;
                        }
                        if (displayMetrics != null) {
                            SharedCache.metricsFields.add(field);
                            displayMetrics.xdpi = xdpi;
                        }
                    }
                }
                cls = cls.getSuperclass();
            } while (cls != null);
            return;
        }
        for (Field field : SharedCache.metricsFields) {
            try {
                DisplayMetrics displayMetrics = (DisplayMetrics) field.get(resources);
                if (displayMetrics != null) {
                    displayMetrics.xdpi = xdpi;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
