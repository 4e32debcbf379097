package app.common.core.util;

import android.content.res.Resources;

/** dp to pixels without a Context (the system's display density). */
public class DisplayUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
