package app.tripack.utils.common;

import android.content.Context;
import android.text.SpannableString;

import app.common.util.helper.CommonUtils;

/** CommonUtils (dp, chat times, emoji spans, click throttle) under the names ChatCustomAdapter and FloatViewGestureListener use. */
public class EmoticonFilterUtils extends CommonUtils {
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static SpannableString formatEmoticons(int index, Context context, String content) {
        return formatContent(index, context, content);
    }
}
