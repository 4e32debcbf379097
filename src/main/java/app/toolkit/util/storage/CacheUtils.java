package app.toolkit.util.storage;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The settings' "clear cache": the size of the app's cache dirs, and emptying a dir. */
public class CacheUtils {

    /** The size of the internal and external cache dirs, e.g. "0.0KB", "1.25MB". */
    public static String getCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Deletes everything inside dir (the dir itself stays). */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) clearDir(f);
            f.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += sizeOf(f);
        return size;
    }
}
