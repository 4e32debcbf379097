/*
 * Sends a string body to a URL as an HTTP POST and returns the response body as text. Only status
 * 200 yields content. Any other status, and any exception (which is printed and swallowed), yields
 * an empty string, so callers cannot tell a failure from an empty reply.
 */
package app.report.queue;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
    public static String postForm(Context context, String url, String body) {
        String str = "";
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestProperty("accept", "*/*");
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            // Connect and read each wait up to 5000 milliseconds before throwing, and the catch
            // below turns that into an empty result.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.addRequestProperty("Accept-Charset", "UTF-8");
            // With a null or empty body, nothing is written and the request is opened with
            // connect() alone.
            if (TextUtils.isEmpty(body)) {
                httpURLConnection.connect();
            } else {
                DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(httpURLConnection.getOutputStream()));
                dataOutputStream.write(body.getBytes("UTF-8"));
                dataOutputStream.flush();
                dataOutputStream.close();
            }
            if (httpURLConnection.getResponseCode() == 200) {
                inputStream = httpURLConnection.getInputStream();
                StringBuilder stringBuilder = new StringBuilder();
                // The reader decodes with the default charset, and readLine drops line
                // terminators; each line gets "\n" back, so a non-empty result always ends with a
                // newline.
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine);
                    stringBuilder.append("\n");
                }
                str = stringBuilder.toString();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }
}
