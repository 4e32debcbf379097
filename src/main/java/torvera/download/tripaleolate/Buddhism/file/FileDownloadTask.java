/*
 * Runs one HTTP GET download on whichever thread executes it, streaming the response body into a
 * file under the given directory and reporting to the listener, which is cast to DownloadCallback.
 * A failed precondition reports onFinished with nulls. A good transfer reports progress, then
 * onSuccess, then onComplete. A failure after the file is prepared reports onComplete and then
 * onFinished with the file and the exception.
 */
package torvera.download.tripaleolate.Buddhism.file;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask implements Runnable {

  public String url;
  public String directory;
  public String fileName;
  public DownloadListener listener;

  public Context context;

  public long totalBytes;
  public long bytesDownloaded;
  public boolean trackProgress;

  @Override
  public void run() {

    URL url = null;
    InputStream is = null;
    FileOutputStream fos = null;
    HttpURLConnection connection = null;
    Exception exception = null;
    boolean success = true;
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = null;
    // The task gives up before touching the disk when there is no usable network, when the URL,
    // directory or file name is empty, or when the URL does not begin with http; the listener is
    // then dropped.
    if (connectivityManager == null || (info = connectivityManager.getActiveNetworkInfo()) == null || !info.isConnectedOrConnecting() || TextUtils.isEmpty(this.url) || TextUtils.isEmpty(this.directory) || TextUtils.isEmpty(this.fileName) || !this.url.startsWith("http")) {
      if (this.listener != null) {
        ((DownloadCallback) this.listener).onFinished(null, null);
      }
      this.listener = null;
      return;
    }

    File destDirectory = new File(this.directory);

    if (!destDirectory.exists()) {
      destDirectory.mkdirs();
    } else {
      // A plain file already sitting at the directory path is handed back to the listener instead
      // of the download target being created.
      if (destDirectory.isFile() && this.listener != null) {
        ((DownloadCallback) this.listener).onFinished(destDirectory, null);
        return;
      }
    }

    File destFile = new File(this.directory + File.separator + this.fileName);

    download:
    try {
      // Any existing file with this name is replaced by an empty one before the request is sent.
      if (destFile.exists()) {
        destFile.delete();
      }

      destFile.createNewFile();

      url = new URL(this.url);

      connection = (HttpURLConnection) url.openConnection();

      // Both timeouts are 3000 * 10 = 30,000 ms, that is 30 seconds.
      connection.setConnectTimeout(3000 * 10);
      connection.setReadTimeout(3000 * 10);
      connection.setDoInput(true);
      connection.setRequestMethod("GET");

      int firstCode = connection.getResponseCode();
      int code = connection.getResponseCode();
      success = code == HttpURLConnection.HTTP_OK;
      if (!success) {
        exception = new HttpStatusException("http status got exception. code = " + firstCode);
        // skip the transfer; resources are released and the listener is told below
        break download;
      }
      if (this.trackProgress) {
        this.totalBytes = connection.getContentLength();
      }

      is = connection.getInputStream();
      fos = new FileOutputStream(destFile);
      int len = -1;
      byte[] bytes = new byte[8192];
      // The counter restarts at zero so percentages are measured from the start of this body.
      this.bytesDownloaded = 0;
      ((DownloadCallback) this.listener).onProgress(0);
      while ((len = is.read(bytes)) != -1) {
        fos.write(bytes, 0, len);
        int prevDownloadPercent = -1;
        int downloadPercent = 0;
        if (this.trackProgress) {
          // The percentage is computed before and after adding each chunk, so the listener hears
          // only whole-percent changes: with 100,000 total bytes, going from 8,192 to 16,384 bytes
          // moves from 8 to 16 and calls onProgress(16), while a chunk that stays inside one
          // percent makes no call.
          prevDownloadPercent = (int) (this.bytesDownloaded * 100 / this.totalBytes);
          this.bytesDownloaded += len;
          downloadPercent = (int) (this.bytesDownloaded * 100 / this.totalBytes);
          if (prevDownloadPercent != downloadPercent && this.listener != null) {
            ((DownloadCallback) this.listener).onProgress(downloadPercent);
          }
        }
      }
      fos.flush();

      if (this.listener != null) {
        ((DownloadCallback) this.listener).onProgress(100);
        ((DownloadCallback) this.listener).onSuccess(destFile);
      }
    } catch (Exception e) {
      success = false;
      e.printStackTrace();
      exception = e;
    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
        if (is != null) {
          is.close();
        }
        if (connection != null) {
          connection.disconnect();
        }
        ((DownloadCallback) this.listener).onComplete();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // Only failures reach onFinished here: a caught exception clears success, and a non-200 status
    // both clears success and sets the exception.
    if (success && exception == null) {
      return;
    }
    ((DownloadCallback) this.listener).onFinished(destFile, exception);
  }

  public FileDownloadTask(Context context, String url, String directory, String fileName,
                   DownloadListener listener,boolean trackProgress) {

    this.context = context;
    this.url = url;
    this.directory = directory;
    this.fileName = fileName;
    this.listener = listener;
    this.trackProgress = trackProgress;
  }
}
