package internal.auth.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** The one-click-login SDK's init state: log switch, initState (-1 not started, 0 running, 1 done), whether InitTask ran. */
public class AuthGlobals {
    public static boolean debugEnabled;
    public static int initState = -1;
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
}
