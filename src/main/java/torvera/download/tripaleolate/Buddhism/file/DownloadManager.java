/*
 * Holds the context, source URL and target path for one download, with a started flag that begins
 * false, and defines a fixed-size thread pool whose waiting tasks sit in an unbounded queue.
 */
package torvera.download.tripaleolate.Buddhism.file;

import android.annotation.TargetApi;
import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {

  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  /**
   * One thread more than the processor count, so a four-core device gets a pool of five.
   */
  public static final int POOL_SIZE = CPU_COUNT + 1;

  public DownloadQueue pool;
  public ThreadPool executor;
  public boolean started;

  public Context context;
  public String url;
  public String path;

  public DownloadManager(Context context,String url,String path){
    this.context = context;
    this.url = url;
    this.path = path;
    started = false;
  }

  public static class ThreadPool extends ThreadPoolExecutor{

    @TargetApi(9)
    public ThreadPool(int poolSize) {
      // Core and maximum sizes are equal and the queue has no bound, so extra tasks wait in the
      // queue instead of starting new threads.
      super(poolSize,poolSize,0,TimeUnit.MILLISECONDS,new LinkedBlockingDeque<>(),Executors.defaultThreadFactory(),new DiscardOldestPolicy());
    }
  }
}
