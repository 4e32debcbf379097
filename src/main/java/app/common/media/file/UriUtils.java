package app.common.media.file;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The file behind a picked media Uri (Android 10+ hands out content:// Uris), for uploading it. */
public class UriUtils {

    /** A plain path for file Uris; a content Uri is copied to the app's cache first. Null when it cannot be read. */
    public static String getRealPath(Context context, Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() == null ? "media" : new File(uri.getLastPathSegment()).getName();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (extension != null && !name.contains(".")) name += "." + extension; // a media store id has none; the uploads take it from the name
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
