package sunflower.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sunflower.AppTestBase;

/** The Me-area tests: each one logs in a user of its own (a new man of the backend stand-in). */
public abstract class MeTestBase extends AppTestBase {
    public Map<String, Object> me;

    /** A new user, logged in as the app stores it at login. */
    public Map<String, Object> newMe() {
        me = backend.store.newUser("1", "阿明", "26", "广州", "你好", "4");
        loginAs((String) me.get("id"));
        return me;
    }

    /** The ali_* extras of the profile screens (upload credentials as sts-cert gives them). */
    public static Intent withStsCert(Intent intent) {
        return intent.putExtra("ali_key_id", "sts-id").putExtra("ali_key_secret", "sts-secret")
                .putExtra("ali_security_token", "sts-token");
    }

    /** What PictureSelector hands back (requestCode 188): one picked file. */
    public static Intent picked(String suffix, int width, int height) throws IOException {
        File file = File.createTempFile("picked", suffix);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setWidth(width);
        media.setHeight(height);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in its own view, on the main looper). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
