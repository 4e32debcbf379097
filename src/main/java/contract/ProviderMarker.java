package contract;

public abstract class ProviderMarker {
    /** The app's listener of the number pre-fetch: every result, then success (1022) or failure; args = result JSON. */
    protected abstract void onResponse(String state, String args);

    public abstract void onFailure(String state, String args);

    public abstract void onSuccess(String state, String args);

    public void deliver(String state, String args) {
        onResponse(state, args);
        if ("1022".equals(state)) {
            onSuccess(state, args);
        } else {
            onFailure(state, args);
        }
    }
}
