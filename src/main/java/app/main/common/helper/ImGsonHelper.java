package app.main.common.helper;

import com.google.gson.Gson;

/** The Gson that reads the IM push messages ({"type":..,"body":..}) into IMBaseBean. */
public class ImGsonHelper {
    public static ImGsonHelper instance;
    public final Gson gson = new Gson();
}
