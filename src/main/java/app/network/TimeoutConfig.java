package app.network;

/** The login SDK's request timeouts: the part of its init timeout kept back from the network calls. */
public class TimeoutConfig {
    public static long reservedMillis = 1000L;
}
