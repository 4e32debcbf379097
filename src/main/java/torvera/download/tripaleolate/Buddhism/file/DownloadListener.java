package torvera.download.tripaleolate.Buddhism.file;

/** The listener FileDownloadTask is given (it calls it as a DownloadCallback). */
public interface DownloadListener {
}
