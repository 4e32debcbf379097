/*
 * Turns a finished HttpURLConnection or HttpsURLConnection into a callback: onSuccess with the
 * body decoded in charset, or onError with a message and a short error code. readResponse checks
 * the status, reads the stream through readBytes and passes the bytes to deliverBody, which
 * decodes them. HttpSender also calls deliverBody directly with an empty array.
 */
package app.network.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Generic handler for HTTP and HTTPS responses.
 */

public abstract class ResponseHandler {

    /**
     * Set to utf-8 in the constructor; it can be replaced before deliverBody runs, and an unknown
     * name sends the decode failure to onError.
     */
    public String charset = null;

    //<editor-fold desc="Abstract methods">
    /**
     * Called with the decoded response body.
     *
     * @param data
     */
    public abstract void onSuccess(String data);

    /**
     * Called when the request or the response failed.
     *
     * @param message
     */
    public abstract void onError(String message, String error);
    //</editor-fold>

    public ResponseHandler(){
        this.charset = "utf-8";
    }
    /**
     * Reads an HTTP UrlConnection response.
     *
     * @param connection    The connection from which to read.
     */
    public void readResponse(HttpURLConnection connection) {
        BufferedInputStream bufferedInputStream = null;
        try {
            // Check response code and other headers
            if (connection.getResponseCode() < HttpURLConnection.HTTP_OK
                    || connection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE) {
                // Only codes 200 through 299 count as success. A 404, for example, gives the
                // message "Bad Response Code404" with no space and the error code "404", and no
                // body is read.
                this.onError("Bad Response Code" + connection.getResponseCode(), "" + connection.getResponseCode());
                return;
            }

            String contentType = connection.getContentType();
            int contentLength = connection.getContentLength();

            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            // readBytes reports its own read failures through onError and returns null, so the
            // null check prevents a second callback.
            byte[] bytes = this.readBytes(bufferedInputStream);

            if (bytes != null) {
                this.deliverBody(bytes);
            }
        } catch (IOException e) {
            // Failures from getResponseCode and getInputStream, such as timeouts or refused
            // connections, land here.
            this.onError(e.toString(),e.getClass().getSimpleName());
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Copies the stream in chunks of up to 2048 bytes until read returns -1. Closing a
     * ByteArrayOutputStream has no effect, so toByteArray still works after the finally block; on
     * a read error the handler is told and null is returned.
     */
    public final byte[] readBytes(InputStream inputStream) {
        byte[] buffer = new byte[2048];
        byte[] output = null;
        int length;
        ByteArrayOutputStream outputStream=null;
        try {
            outputStream = new ByteArrayOutputStream();
            while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.onError(e.toString(),e.getClass().getSimpleName());
            return null;
        }finally {
            if (outputStream!=null){
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return outputStream.toByteArray();
    }

    /**
     * Reads an HTTPS UrlConnection's response.
     *
     * @param connection UrlConnection to read from
     *
     */
    public void readResponse(HttpsURLConnection connection) {
        BufferedInputStream bufferedInputStream = null;
        try {
            // Check response code and other headers
            if (connection.getResponseCode() < HttpsURLConnection.HTTP_OK
                    || connection.getResponseCode() >= HttpsURLConnection.HTTP_MULT_CHOICE) {
                // Same status rule as the HTTP overload: any code outside 200 to 299 is reported
                // with the code, and the method stops here.
                this.onError("Bad Response Code" + connection.getResponseCode(), "" + connection.getResponseCode());
                return;
            }

            String contentType = connection.getContentType();
            int contentLength = connection.getContentLength();

            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            byte[] bytes = this.readBytes(bufferedInputStream);
            if (bytes != null) {
                this.deliverBody(bytes);
            }

        } catch (IOException e) {
            this.onError(e.toString(),e.getClass().getSimpleName());
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Handles the delivery of a response body.
     *
     * @param bytes      The bytes of the body returned.
     */
    public void deliverBody(byte[] bytes) {

        try {
            // An unsupported charset name makes new String throw UnsupportedEncodingException,
            // which becomes onError; an empty array simply yields an empty string for onSuccess.
            this.onSuccess(new String(bytes, this.charset));
        } catch (UnsupportedEncodingException e) {
            this.onError(e.toString(),e.getClass().getSimpleName());
        }
    }
}
