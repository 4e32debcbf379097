/*
 * Maps emoji keys to asset image names and decodes those images into density-scaled bitmaps. The
 * static block fills the shared map on first use of the class, from two parallel string-array
 * resources and the application context. getEmojiBitmap then looks keys up in that map.
 */
package app.ui.home.input;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;

import com.yansedd.xh.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public class EmojiUtils {
    public static Context context;
    public static String[] emojiKeys;
    public static String[] emojiValues;
    /**
     * Keeps keys in resource order; a repeated key keeps its first position but takes the later
     * value.
     */
    public static HashMap<String, String> emojiMap = new LinkedHashMap<>();
    public static int emojiSize;
    private static final String EMOJI_PATH = "emoji";

    static {
        context = app.main.ui.base.TrypApplication.appContext;
        emojiKeys = context.getResources().getStringArray(R.array.emoji_filter_key);
        emojiValues = context.getResources().getStringArray(R.array.emoji_filter_value);
        // Rounds 12 over screen density to the nearest int: density 3.0 gives 4 + 0.5, stored as
        // 4.
        emojiSize = (int) (0.5f + 12 / context.getResources().getDisplayMetrics().density);

        // Pairs entries by index, so emojiValues needs at least as many entries as emojiKeys or
        // class initialisation throws.
        for (int index = 0; index < emojiKeys.length; index++) {
            emojiMap.put(emojiKeys[index], emojiValues[index]);
        }
    }

    public static androidx.core.util.Pair<String, Integer> getEmojiIndex(int index) {
        return null;
    }

    public static Bitmap getEmojiBitmap(int index, String key) {
        String imageName = emojiMap.get(key);
        Intrinsics.checkNotNullParameter("EmotionUtils", "tag");
        Intrinsics.checkNotNullParameter("imageName=" + key + "=s" + imageName, "msg");
        // An unknown key or an empty mapped name gives null before any asset is opened.
        if (TextUtils.isEmpty(imageName)) {
            return null;
        }

        try {
            context.getAssets().list("");
            InputStream inputStream = context.getAssets().open(EMOJI_PATH + "/" + imageName + "@2x.png");
            Resources r = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Treats asset images as 480 dpi, so a 96 px image becomes 64 px on a 320 dpi screen.
            options.inDensity = 480;
            options.inScreenDensity = r.getDisplayMetrics().densityDpi;
            options.inTargetDensity = r.getDisplayMetrics().densityDpi;
            return BitmapFactory.decodeStream(inputStream, new Rect(0, 0, emojiSize, emojiSize), options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
