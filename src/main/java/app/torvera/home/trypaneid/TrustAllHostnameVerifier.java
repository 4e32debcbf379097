/*
 * A HostnameVerifier that hands each check to the HttpsURLConnection default verifier and returns
 * its answer unchanged.
 */
package app.torvera.home.trypaneid;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 用于https，使用系统默认的主机名校验
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
