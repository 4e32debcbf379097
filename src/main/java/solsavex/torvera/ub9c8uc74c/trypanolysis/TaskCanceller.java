/*
 * Keeps one shared TaskCanceller that can cancel the CancellableTask placed in task; each
 * getInstance call replaces the static appContext.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.content.Context;

import app.task.core.CancellableTask;

/**
 * Task Canceller
 */
public class TaskCanceller {

    public static TaskCanceller instance;
    public static Context appContext;
    public Listener listener;
    public CancellableTask task;

    public static TaskCanceller getInstance(Context appContext) {
        TaskCanceller.appContext = appContext;
        if (instance == null) {
            synchronized (TaskCanceller.class) {
                if (instance == null) {
                    instance = new TaskCanceller();
                }
            }
        }
        return instance;
    }

    public interface Listener {

    }

    /**
     * Does nothing when task is null; otherwise the flag is set and message 2 is sent before
     * callback is cleared, so the handler sees cancelled as true.
     */
    public void cancel() {
        if (task != null) {
            // mark the task cancelled, notify its handler and drop its callback
            task.cancelled = true;
            task.handler.obtainMessage(2).sendToTarget();
            task.callback = null;
        }
    }

}
