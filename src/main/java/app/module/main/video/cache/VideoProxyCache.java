package app.module.main.video.cache;

import android.content.Context;

/**
 * The feed's video preloader (the DKVideoPlayer sample's PreloadManager). Its cache library,
 * AndroidVideoCache, is not served, so nothing is preloaded: the player streams the play URL as it is.
 */
public class VideoProxyCache {
    private static VideoProxyCache instance;

    public static VideoProxyCache getProxy(Context context) {
        if (instance == null) instance = new VideoProxyCache();
        return instance;
    }

    public static VideoProxyCache getInstance(Context context) {
        return getProxy(context);
    }

    /** Would preload the start of the video at this position; without a cache the player fetches it. */
    public void cache(String url, int position) {
    }

    /** Would stop preloading the video. */
    public void stop(String url) {
    }

    /** The URL the player opens. */
    public String getPlayUrl(String url) {
        return url;
    }
}
