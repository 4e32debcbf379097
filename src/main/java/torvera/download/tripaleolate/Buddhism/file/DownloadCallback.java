package torvera.download.tripaleolate.Buddhism.file;

import java.io.File;

/** FileDownloadTask's progress and result. */
public interface DownloadCallback extends DownloadListener {
    void onProgress(int percent);

    void onSuccess(File file);

    void onFinished(File file, Exception e);

    void onComplete();
}
