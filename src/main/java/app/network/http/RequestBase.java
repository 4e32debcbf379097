/*
 * Holds the target URL, the Android context and a header map for a request. It turns a string map
 * into a request body of one of two kinds: URL-encoded form bytes or gzip-compressed JSON bytes.
 * Callers fill headers before sending and call applyHeaders on each new connection.
 */
package app.network.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.security.crypto.CryptoUtils;

public class RequestBase {
    public Context context = null;
    public String url = null;
    /**
     * Starts empty; applyHeaders copies every entry onto each connection, and later
     * setRequestProperty calls can replace an entry.
     */
    public Map<String, String> headers = null;

    public RequestBase(String url, Context context) {
        this.url = url;
        this.context = context;
        this.headers = new HashMap();
    }

    //空字节 new byte[0]
    public final byte[] toFormBytes(Map<String, String> content) throws UnsupportedEncodingException {
        // A null map gives zero bytes. Otherwise each pair is UTF-8 URL-encoded and joined by "&"
        // in the map's iteration order, so {a="1 2", b="x"} can become "a=1+2&b=x".
        if (content == null) {
            return new byte[0];
        } else {
            StringBuilder body = new StringBuilder();
            Iterator iterator = content.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                body.append(URLEncoder.encode((String) entry.getKey(), "utf-8"));
                body.append("=");
                body.append(URLEncoder.encode((String) entry.getValue(), "utf-8"));
                body.append("&");
            }
            String returnBody = null;
            // Every pair adds a trailing "&", so one character is cut; an empty map leaves the
            // builder empty and yields zero bytes.
            if (body.length() > 0) {
                returnBody = body.substring(0, body.length() - 1);
            } else {
                returnBody = body.toString();

            }
            return returnBody.getBytes("utf-8");
        }
    }


    public final void applyHeaders(HttpURLConnection urlConnection) {
        // Copies every entry of headers onto the connection, overwriting any property of the same
        // name that is already set.
        Iterator iterator = this.headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }

    }

    public final void applyHeaders(HttpsURLConnection httpsURLConnection) {
        Iterator iterator = this.headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();
            httpsURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }

    }


    /**
     * Returns zero bytes for a null map, and null when CryptoUtils.isEmpty reports the JSON text
     * empty. Otherwise the map becomes a JSON object whose UTF-8 text is gzip-compressed in
     * memory.
     */
    public final byte[] toGzipJsonBytes(Map<String, String> content) {

        byte[] result = null;

        if (content == null) {
            result = new byte[0];
        } else {
            JSONObject setting = new JSONObject(content);
            String jsonStr = setting.toString();
            boolean jsonValueNull = CryptoUtils.isEmpty(jsonStr);
            //Json 有值时
            if (!jsonValueNull) {
                ByteArrayOutputStream out = null;
                GZIPOutputStream gos = null;
                try {
                    out = new ByteArrayOutputStream();
                    gos = new GZIPOutputStream(out);
                    gos.write(jsonStr.getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing the gzip stream writes its final block and trailer into out, so it
                    // must happen before out.toByteArray is taken.
                    if (gos != null) {
                        try {
                            gos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                try {
                    result = out.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        return result;
    }
}
