package authsdk.core.login;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state of the one-click-login SDK: its log switch, the guards of the auth page
 * (loginInProgress: a new auth page may be opened; authPending: a carrier call is under way)
 * and the start times of the auth page and of the one-click login.
 */
public class AuthState {
    public static boolean enabled;
    public static final AtomicBoolean loginInProgress = new AtomicBoolean(true);
    public static final AtomicBoolean authPending = new AtomicBoolean(false);
    public static boolean oneKeyLogin;
    public static long pageStartUptime, pageStartWallTime;
    public static long oneKeyStartUptime, oneKeyStartWallTime, oneKeyRequestUptime;
    public static long authorizeStartUptime;
}
