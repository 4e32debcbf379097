package app.helper.io.file;

import java.io.File;

/** File helpers of the OSS uploader. */
public class FileUtil {
    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }

    /** dir (ending with "/") + name */
    public static String joinPath(String dir, String name) {
        return dir + name;
    }
}
