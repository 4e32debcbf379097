package app.common.util.display;

import android.app.Activity;
import android.content.Context;

/** Screen size and dp conversion. */
public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // the same under the other names callers use
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** A third of the screen's width: the Me tab's menu items, three to a row. */
    public static int getItemWidth(Activity activity) {
        return getScreenWidth(activity) / 3;
    }
}
