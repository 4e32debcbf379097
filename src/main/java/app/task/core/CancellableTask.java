package app.task.core;

import android.os.Handler;

/** A background task TaskCanceller can stop: its cancelled flag, the handler it reports to (message 2 = cancelled) and its callback. */
public class CancellableTask {
    public volatile boolean cancelled;
    public Handler handler;
    public Object callback;
}
