package app.common.utils.ui;

/** Ignores a second click that comes too soon after the last one. */
public class ClickUtils {
    private static final long INTERVAL = 800;
    private static long lastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }
}
