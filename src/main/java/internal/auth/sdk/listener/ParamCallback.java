package internal.auth.sdk.listener;

/** The app's listener of the auth page (opened, or why not): code and result JSON. */
public abstract class ParamCallback {
    protected abstract void onResponse(String state, String args);

    public void deliver(String state, String args) {
        onResponse(state, args);
    }
}
