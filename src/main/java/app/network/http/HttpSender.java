/*
 * Posts a string map to the stored URL and passes the outcome to a ResponseHandler. send picks
 * timeouts and opens an HTTPS or plain connection depending on the URL prefix. It applies the
 * shared headers from RequestBase, then writes one of two bodies: a form-encoded body, or
 * gzip-compressed JSON encrypted with a freshly generated key. That key is wrapped with a key
 * taken from the compress argument and sent in the Data-Key header. The handler then reads the
 * reply, and exceptions inside the request go to its onError.
 */
package app.network.http;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.network.TimeoutConfig;
import authsdk.core.login.prefs.PrefsStore;
import app.security.crypto.CryptoUtils;

public class HttpSender extends RequestBase {


    public HttpSender(String url, Context context) {
        super(url, context);
    }

    /**
     * enci chooses the encrypted JSON body over the form body and must not be null, because it is
     * unboxed before any try block and a null would throw out of send instead of reaching onError.
     * compress is read only on the encrypted path, and an empty or null value throws inside the
     * try and is reported through onError.
     */
    public void send(Map<String, String> content, final ResponseHandler responseHandler, Boolean enci, String compress) {

        HttpMethod method = HttpMethod.POST;
        int connectionTimeout = 0;
        int readSocketTimeout = 0;

        //获取超时时间
        int initTimeout = PrefsStore.getInt(this.context, "initTimeOut", 4);
        // The encrypted path uses fixed timeouts of 5 s to connect and 25 s to read. Otherwise the
        // stored initTimeOut in seconds (4 when absent), minus TimeoutConfig.reservedMillis, is
        // split evenly: with a reserve of 1000 ms the default gives (4000 - 1000) / 2 = 1500 ms
        // for each timeout.
        if (enci) {
            connectionTimeout = 5000;
            readSocketTimeout = 25000;
        } else {
            connectionTimeout = Math.round((initTimeout * 1000 - TimeoutConfig.reservedMillis) / 2);
            readSocketTimeout = connectionTimeout;
        }

        if (this.url.startsWith("https")) {
            HttpsURLConnection connection = null;
            OutputStream outputStream = null;
            OutputStream dataOutputStream = null;
            try {
                URL url = new URL(this.url);
                connection = (HttpsURLConnection) url.openConnection();
                connection.setConnectTimeout(connectionTimeout);
                connection.setReadTimeout(readSocketTimeout);
                // Shared headers are set before the body headers, so a same-named property set
                // later in this method replaces the one from the headers map.
                this.applyHeaders(connection);
                if (method == HttpMethod.GET) {
                    connection.setRequestMethod("GET");
                } else {
                    if (enci) {
                        connection.setRequestMethod("POST");
                        byte[] body = toGzipJsonBytes(content);
                        // The generated key string is split at index 16: the first 16 characters
                        // are the cipher key and the rest the IV, while the whole string is what
                        // gets wrapped for the Data-Key header.
                        String encryptkey = CryptoUtils.generateKey();
                        String key = encryptkey.substring(0, 16);
                        String iv = encryptkey.substring(16);

                        // compress holds a one-character prefix followed by the encoded wrapping
                        // key; the prefix is sent unchanged in front of the wrapped key.
                        String newkey = compress.substring(1);
                        String preNum = compress.substring(0, 1);
                        String encoData = CryptoUtils.encryptKey(encryptkey.getBytes(), CryptoUtils.decodeKey(newkey));
                        byte[] bodyEnci = CryptoUtils.encrypt(body, key, iv);

                        connection.setRequestProperty("Content-Type", "application/json");
                        // The body is compressed first and encrypted afterwards, so the gzip
                        // stream appears only once the body is decrypted.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Data-Key", preNum + encoData);
                        connection.setRequestProperty("sdkVersion", "2.3.4.3");

                        // When the wrapped key comes back empty, nothing is written and onSuccess
                        // receives an empty string through deliverBody; the finally block still
                        // disconnects.
                        if (CryptoUtils.isEmpty(encoData)) {
                            byte[] b = new byte[0];
                            responseHandler.deliverBody(b);
                            return;
                        }

                        outputStream = connection.getOutputStream();
                        outputStream.write(bodyEnci);
                    } else {
                        connection.setRequestMethod("POST");
                        byte[] body = toFormBytes(content);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setRequestProperty("Content-Length", Integer.toString(body.length));
                        dataOutputStream = connection.getOutputStream();
                        dataOutputStream.write(body);

                    }
                }

                // readResponse sends the request if it has not gone out yet, then reports
                // onSuccess or onError to the same handler.
                responseHandler.readResponse(connection);
            } catch (Exception e) {
                // Failures from URL parsing through body writing end here, with the exception text
                // and its simple class name.
                responseHandler.onError(e.toString(),e.getClass().getSimpleName());
            } finally {

                // Cleanup errors are only printed, because the handler has already been called on
                // every path that reaches this point.
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.flush();
                        dataOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            HttpURLConnection connection = null;
            OutputStream outputStream = null;
            OutputStream dataOutputStream = null;
            try {
                URL url = new URL(this.url);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(connectionTimeout);
                connection.setReadTimeout(readSocketTimeout);
                this.applyHeaders(connection);

                if (method == HttpMethod.GET) {
                    connection.setRequestMethod("GET");
                } else {
                    if (enci) {
                        connection.setRequestMethod("POST");
                        byte[] body = toGzipJsonBytes(content);

                        //压缩后进行加密
                        String encryptkey = CryptoUtils.generateKey();
                        // Compression happens before encryption here too, and the key and IV come
                        // from the same split at index 16.
                        String key = encryptkey.substring(0, 16);
                        String iv = encryptkey.substring(16);

                        String newkey = compress.substring(1);
                        String preNum = compress.substring(0, 1);
                        String encoData = CryptoUtils.encryptKey(encryptkey.getBytes(), CryptoUtils.decodeKey(newkey));
                        byte[] bodyEnci = CryptoUtils.encrypt(body, key, iv);

                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Data-Key", preNum + encoData);
                        connection.setRequestProperty("sdkVersion", "2.3.4.3");

                        if (CryptoUtils.isEmpty(encoData)) {
                            byte[] b = new byte[0];
                            responseHandler.deliverBody(b);
                            return;
                        }

                        outputStream = connection.getOutputStream();
                        outputStream.write(bodyEnci);
                    } else {
                        connection.setRequestMethod("POST");
                        byte[] body = toFormBytes(content);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        connection.setRequestProperty("Content-Length", Integer.toString(body.length));
                        dataOutputStream = connection.getOutputStream();
                        dataOutputStream.write(body);

                    }
                }

                responseHandler.readResponse(connection);
            } catch (Exception e) {
                responseHandler.onError(e.toString(),e.getClass().getSimpleName());
            } finally {

                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.flush();
                        dataOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
