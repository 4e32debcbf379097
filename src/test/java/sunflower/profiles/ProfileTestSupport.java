package sunflower.profiles;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sunflower.AppTestBase;

/** Opens a user's profile as the app does (extra TARGET_ID) and reads what the user then sees. */
abstract class ProfileTestSupport extends AppTestBase {

    static PersonalDetailActivity openProfile(String targetId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity.class).putExtra("TARGET_ID", targetId);
        PersonalDetailActivity profile = Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup().get();
        idle(() -> text(profile, R.id.tvID).equals("ID：" + targetId));
        return profile;
    }

    /** The stand-in's rows of this table whose field equals the value. */
    static List<Map<String, Object>> rows(String table, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : backend.store.table(table)) if (value.equals(row.get(field))) found.add(row);
        return found;
    }

    /** Opens the "more" bubble and picks an item (tv_followed, tv_black, tv_report). */
    static void more(PersonalDetailActivity profile, int item) {
        profile.findViewById(R.id.tv_function).performClick();
        profile.getWindow().getDecorView().findViewById(item).performClick();
    }

    /** The view showing this text in the activity's window (popups live in the decor view). */
    static TextView withText(android.app.Activity activity, String text) {
        return withText((ViewGroup) activity.getWindow().getDecorView(), text);
    }

    static TextView withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) return (TextView) child;
            if (child instanceof ViewGroup && withText((ViewGroup) child, text) != null) return withText((ViewGroup) child, text);
        }
        return null;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toastText() {
        if (ShadowToast.getLatestToast() == null) return "";
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
