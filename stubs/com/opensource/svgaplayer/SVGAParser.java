// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not on Maven Central: only the members this app calls; nothing is rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Downloads the file on a background thread and answers on the main thread: onComplete when it could be read, else onError. */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                entity = new SVGAVideoEntity(out.toByteArray());
            } catch (Exception e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        }).start();
    }
}
