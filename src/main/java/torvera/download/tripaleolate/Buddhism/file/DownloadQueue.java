package torvera.download.tripaleolate.Buddhism.file;

import java.util.concurrent.ConcurrentLinkedQueue;

/** DownloadManager's queue of download tasks. */
public class DownloadQueue extends ConcurrentLinkedQueue<FileDownloadTask> {
}
