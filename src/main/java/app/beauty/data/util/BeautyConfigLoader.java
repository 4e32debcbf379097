package app.beauty.data.util;

import com.google.gson.Gson;
import com.spring.sunflower.conversation.beauty.model.BeautyInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.main.ui.base.TrypApplication;

/** The beauty settings: read from an asset (default_beauty_data.json) or from the saved JSON (pref BEAUTY_CONFIG). */
public class BeautyConfigLoader {

    public static String readAsset(String name) {
        try (InputStream in = TrypApplication.appContext.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }

    public static BeautyInfo parseBeautyInfo(String json) {
        return new Gson().fromJson(json, BeautyInfo.class);
    }
}
