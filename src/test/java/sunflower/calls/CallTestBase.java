package sunflower.calls;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.conversation.ChatVideoActivity;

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

import sunflower.AppTestBase;

/** Video call tests: the other side's requests to the backend, the call screen, its clean-up. */
public abstract class CallTestBase extends AppTestBase {
    ActivityController<ChatVideoActivity> controller;

    /** What the other side (userId) asks the backend; returns the answer's JSON. */
    static JsonObject postAs(String userId, String path, String... fields) throws Exception {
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

    /** The intent the profile / chat screens start a call with, after live/apply-chat. */
    static Intent dial(String otherId, String nickname) {
        return new Intent(RuntimeEnvironment.getApplication(), ChatVideoActivity.class)
                .putExtra("isSelfDial", true).putExtra("videoCallOtherId", otherId)
                .putExtra("videoCallOtherFaceUrl", "").putExtra("videoCallOtherNickname", nickname)
                .putExtra("videoCallShow", false);
    }

    @Before
    public void fullPurseAndSounds() {
        backend.store.user("10004").put("money", "100");
        // the call sounds (raw resources) can play in Robolectric's MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The incoming call (IM type 4) from the woman 10002, as the IM router hands it to the call screen. */
    static LiveApplyChatBean.Datas ringFromAnqi() {
        return new Gson().fromJson("{\"sender\":\"10002\",\"nickname\":\"安琪\",\"photo\":\"\"}", LiveApplyChatBean.Datas.class);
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
    }
}
