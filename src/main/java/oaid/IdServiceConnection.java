/*
 * Stores the IBinder handed over when the service connects and releases a CountDownLatch so a
 * waiting thread can continue; disconnecting clears the binder and proxy.
 */
package oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public class IdServiceConnection implements ServiceConnection {
    public IdServiceProxy proxy;
    public CountDownLatch latch;
    public IBinder binder;
    public String descriptor;

    public IdServiceConnection(String extra, CountDownLatch countDownLatch) {
        descriptor = extra;
        latch = countDownLatch;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            binder = service;
            // The binder is assigned before the latch is released, so a thread woken by the latch
            // already sees it.
            latch.countDown();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        proxy = null;
        binder = null;
    }
}
