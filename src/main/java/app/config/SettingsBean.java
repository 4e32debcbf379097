/*
 * Plain mutable holder of eighteen public settings fields with no behaviour of its own; callers
 * read and write the fields directly, and the constructor's defaults are the only values it sets.
 */
package app.config;

public final class SettingsBean implements Cloneable {
    public String sendTimeout;
    public String endpoint;
    public String apiKey;
    public String reportFormat;
    public String statusText;
    public String uploadUrl;
    public String deviceId;
    public String userToken;
    public String appId;
    public int retryCount;
    public String host;
    public long lastUploadTime;
    public int port;
    public String region;
    public String locale;
    public String extraInfo;
    public long sessionStart;
    public int maxRetries;

    /**
     * Each String field starts as an empty string rather than null and each number as zero, so a
     * fresh instance can be read without null checks.
     */
    public SettingsBean() {
        sendTimeout = "";
        endpoint = "";
        apiKey = "";
        reportFormat = "";
        statusText = "";
        uploadUrl = "";
        deviceId = "";
        userToken = "";
        appId = "";
        retryCount = 0;
        host = "";
        lastUploadTime = 0L;
        port = 0;
        region = "";
        locale = "";
        extraInfo = "";
        sessionStart = 0L;
        maxRetries = 0;
    }
}
