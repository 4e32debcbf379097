package app.core.main.util;

import java.util.Locale;

/** The call timer's text. */
public class TimeFormatUtils {

    /** 75 -> "01:15"; from an hour on "1:02:03". */
    public static String formatDuration(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
