package app.common.util.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.util.display.ScreenUtils;
import app.ui.home.input.EmojiUtils;

/** Helpers of the chat screens: chat times, emoji spans, picked-file paths (dp: ScreenUtils). */
public class CommonUtils {
    /** Holder of the emoji tab position prefs ("CURRENT_POSITION_FLAG"). */
    public static SharedPreferences sharedPreferences;
    public static long lastClickTime;

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    /** True when called again within 500 ms of the last accepted click. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        if (!fast) lastClickTime = now;
        return fast;
    }

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String formatChatTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The text with each emoji key ("[微笑]") that has a picture shown as that picture. */
    public static SpannableString formatContent(int index, Context context, String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(text);
        while (matcher.find()) {
            Bitmap bitmap = EmojiUtils.getEmojiBitmap(index, matcher.group());
            if (bitmap != null) {
                text.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** The file path of a content:// uri picked from the gallery (the uri's path otherwise). */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
            } catch (RuntimeException e) {
                return uri.getPath();
            }
        }
        return uri.getPath();
    }
}
