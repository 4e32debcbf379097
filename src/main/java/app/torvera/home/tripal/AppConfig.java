/*
 * Mutable process-wide static settings: a server base URL, a config string and several boolean
 * switches.
 */
package app.torvera.home.tripal;

public class AppConfig {
    public static String baseUrl = "https://server.example/";
    public static String beautyConfig = "";
    public static boolean enabled = false;
    public static boolean saveBoolean = false;

    public static boolean notificationsEnabled = true;
    public static boolean vibrationEnabled = true;
}
