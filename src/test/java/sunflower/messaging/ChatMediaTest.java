package sunflower.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.sdk.android.oss.OSSClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.event.VoiceSendSuccessEvent;
import com.yansedd.xh.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture button is gated; a picked picture (result 188) goes up to OSS and out as an IM picture message, a voice event as an audio one. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest extends ImTestBase {

    @Test
    public void pictureButtonIsGatedAndPickedPictureAndVoiceAreSent() throws Exception {
        ChatActivity chat = ChatTest.openChat("10002");
        View imageButton = chat.findViewById(R.id.ivImage);
        assertEquals(View.GONE, imageButton.getVisibility());

        idle(() -> chat.ossUploader != null); // sts-cert answered
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setWidth(40);
        media.setHeight(30);
        chat.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle(() -> chat.messages.stream().anyMatch(m -> m.getItemType() == 3));

        MessageCustomEntity sent = chat.messages.stream().filter(m -> m.getItemType() == 3).findFirst().get();
        String prefix = "https://app-bucket.example/";
        assertTrue(sent.isSelf() && sent.getPicUrl().startsWith(prefix + "im/" + ME + "/") && sent.getPicWidth() == 40);
        File stored = OSSClient.storedFile("app-bucket", sent.getPicUrl().substring(prefix.length()));
        assertEquals("AQID", new String(Files.readAllBytes(stored.toPath())).trim()); // type 1: the picture as base64 .txt

        VoiceSendSuccessEvent voice = new VoiceSendSuccessEvent();
        voice.setAudioUrl(prefix + "im/" + ME + "/1.txt");
        voice.setDuration("5");
        EventBus.getDefault().post(voice);
        idle(() -> chat.messages.stream().anyMatch(m -> m.getItemType() == 4 && voice.audioUrl.equals(m.getAudioUrl())));
    }
}
