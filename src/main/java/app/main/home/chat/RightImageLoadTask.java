package app.main.home.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.MessageCustomEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a chat picture stored as a base64 ".txt" file (how the app uploads chat pictures) on a
 * worker thread and shows it in the bubble of a sent (right) picture message.
 */
public class RightImageLoadTask implements Runnable {
    public final ChatAdapter adapter;
    public final RoundedImageView imageView;
    public final MessageCustomEntity message;

    public RightImageLoadTask(ChatAdapter adapter, RoundedImageView imageView, MessageCustomEntity message) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.message = message;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(message.getPicUrl()).openStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
            byte[] bytes = Base64.decode(text.toString("UTF-8"), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
        } catch (Exception e) {
            // the placeholder stays
        }
    }
}
