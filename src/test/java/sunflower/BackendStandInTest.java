package sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.spring.sunflower.bean.VersionBean;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in's rules the start jobs rest on: never "under review"; the device login keeps its user. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest extends AppTestBase {

    static String post(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) { out.write(new byte[0]); }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void versionIsNotUnderReviewAndDeviceLoginKeepsItsUser() throws Exception {
        VersionBean version = new Gson().fromJson(post("app/version", null), VersionBean.class);
        assertEquals("1", version.getStatus());
        assertEquals("0", version.getDatas().getIsVerify());

        JsonObject first = new Gson().fromJson(post("member/deviceRegister", null), JsonObject.class).getAsJsonObject("datas");
        String token = first.get("token").getAsString();
        assertEquals("1", first.get("todayRegister").getAsString());
        assertEquals("0", first.get("ticket").getAsString()); // entry fee not paid
        assertNotNull(backend.store.userByToken(token));

        JsonObject again = new Gson().fromJson(post("member/deviceRegister", token), JsonObject.class).getAsJsonObject("datas");
        assertEquals(first.get("id"), again.get("id"));
    }
}
