package app.common.view.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** View helpers of the beauty panel: its JSON names colours "#RRGGBB", sizes in dp/sp, texts and icons as resource names. */
public class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void setTextColorHex(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    public static void setTextSizeSp(TextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** A string resource name gives its text; other text stays as it is. */
    public static String toDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Context context = app.main.ui.base.TrypApplication.appContext;
        int id = context == null ? 0 : context.getResources().getIdentifier(text, "string", context.getPackageName());
        return id == 0 ? text : context.getString(id);
    }

    /** A drawable resource name, or a URL. */
    public static void loadImage(ImageView view, String icon) {
        if (TextUtils.isEmpty(icon)) {
            view.setImageDrawable(null);
            return;
        }
        Context context = view.getContext();
        int id = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        if (id != 0) {
            view.setImageResource(id);
        } else {
            Glide.with(context).load(icon).into(view);
        }
    }
}
