package app.media.codec.file;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The OSS uploader's text form of a file (IM / live pictures are uploaded as Base64 text). */
public class FileCodec {
    /** The file's bytes as Base64 text ("" when it cannot be read). */
    public static String encode(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeToFile(String text, String dir, String fileName) {
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
