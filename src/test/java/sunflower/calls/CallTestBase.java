package sunflower.calls;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.main.ui.base.TrypApplication;
import sunflower.AppTestBase;

/**
 * Video call tests: the man 10004 (100 coins, camera and microphone allowed) is logged in to the app and to IM
 * (the app's push router from initSdk); the other side's requests to the backend, the call screen, its clean-up.
 */
public abstract class CallTestBase extends AppTestBase {
    Application app;
    ActivityController<ChatVideoActivity> controller;
    ActivityController<PersonalDetailActivity> profileController;

    /** What the other side (userId) asks the backend; returns the answer's JSON. */
    public static JsonObject postAs(String userId, String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("token", backend.store.login(backend.store.user(userId)));
        try (OutputStream out = c.getOutputStream()) { out.write(form.toString().getBytes(StandardCharsets.UTF_8)); }
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** The backend's call between the two. */
    static Map<String, Object> call(String memberId, String anchorId) {
        Map<String, Object> last = null;
        for (Map<String, Object> c : backend.store.table("calls")) {
            if (memberId.equals(c.get("memberId")) && anchorId.equals(c.get("anchorId"))) last = c;
        }
        return last;
    }

    ChatVideoActivity start(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(ChatVideoActivity.class, intent).setup();
        idle(() -> controller.get().ossUploader != null); // the OSS cert (sts-cert) is in before a screenshot uploads
        return controller.get();
    }

    /** The user's profile, as the app opens it (extra TARGET_ID), once it shows. */
    PersonalDetailActivity openProfile(String targetId) throws InterruptedException {
        Intent intent = new Intent(app, PersonalDetailActivity.class).putExtra("TARGET_ID", targetId);
        profileController = Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup();
        PersonalDetailActivity profile = profileController.get();
        idle(() -> ("ID：" + targetId).contentEquals(((TextView) profile.findViewById(R.id.tvID)).getText()));
        return profile;
    }

    /** He taps 视频聊天 on her profile (live/apply-chat); the call screen the profile then starts. */
    ChatVideoActivity callFromProfile(String anchorId) throws InterruptedException {
        PersonalDetailActivity profile = openProfile(anchorId);
        profile.findViewById(R.id.llVideoCall).performClick();
        idle(() -> shadowOf(profile).peekNextStartedActivity() != null);
        return start(shadowOf(profile).getNextStartedActivity());
    }

    @Before
    public void manLoggedInWithFullPurse() {
        app = RuntimeEnvironment.getApplication();
        loginAs("10004").put("money", "100");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        V2TIMManager.reset();
        ((TrypApplication) app).initSdk();
        V2TIMManager.getInstance().login("10004", "sig-10004", null);
        // the call sounds (raw resources) can play in Robolectric's MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The shown view with this text (popups are drawn in the decor view), or null. */
    static View shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void endCall() {
        if (controller != null) controller.pause().stop().destroy(); // stops the call's timers
        if (profileController != null) profileController.pause().stop().destroy();
        controller = null;
        profileController = null;
    }
}
