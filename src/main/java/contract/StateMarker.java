package contract;

public interface StateMarker {
    /** The app's listener of the one-click login: the token JSON, or why it failed. */
    void onSuccess(String args);

    void onLoginListener(String args);

    void onFail(String args);
}
