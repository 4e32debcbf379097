// Stand-in for China Telecom one-click login SDK internals (cn.com.chinatelecom.account.api, obfuscated names), not on Maven Central: only the members this app calls.
package cn.com.chinatelecom.account.api.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background executor. */
public class a {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void a(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
