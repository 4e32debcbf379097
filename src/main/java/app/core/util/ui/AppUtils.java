package app.core.util.ui;

import android.content.Context;
import android.text.SpannableString;

import app.common.util.display.ScreenUtils;
import app.common.util.helper.CommonUtils;

/** CommonUtils / ScreenUtils under the names the emoji panel uses. */
public class AppUtils extends CommonUtils {
    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static SpannableString buildText(int index, Context context, String content) {
        return formatContent(index, context, content);
    }
}
