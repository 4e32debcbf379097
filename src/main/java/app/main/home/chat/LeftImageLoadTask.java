package app.main.home.chat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.MessageCustomEntity;

/** RightImageLoadTask for a received (left) picture message. */
public class LeftImageLoadTask extends RightImageLoadTask {
    public LeftImageLoadTask(ChatAdapter adapter, RoundedImageView imageView, MessageCustomEntity message) {
        super(adapter, imageView, message);
    }
}
