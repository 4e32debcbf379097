package sunflower.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.spring.sunflower.userinfo.SelfSignatureEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Edit the self-introduction; an empty one and one over 40 characters are refused. */
@RunWith(RobolectricTestRunner.class)
public class SelfSignatureEditTest extends MeTestBase {

    static SelfSignatureEditActivity open(String signature) {
        Intent intent = new Intent().putExtra("userSignature", signature);
        return Robolectric.buildActivity(SelfSignatureEditActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheIntroductionAndRefusesEmptyOrTooLong() throws Exception {
        newMe();
        SelfSignatureEditActivity screen = open("你好");
        screen.signatureEdit.setText("");
        screen.functionXView.performClick();
        assertEquals("交友心声不能为空", toast());

        screen.signatureEdit.setText("这是一段很长的交友心声这是一段很长的交友心声这是一段很长的交友心声这是一段很长的交友心声");
        assertEquals("44/40", screen.signatureCount.getText().toString());
        screen.functionXView.performClick();
        assertEquals("交友心声字数大于40", toast());
        assertEquals("你好", me.get("signature"));

        screen.signatureEdit.setText("喜欢安静的午后和一杯咖啡");
        screen.functionXView.performClick();
        idle(screen::isFinishing);
        assertEquals("喜欢安静的午后和一杯咖啡", me.get("signature"));
        assertEquals("喜欢安静的午后和一杯咖啡",
                Shadows.shadowOf(screen).getResultIntent().getStringExtra("userSignature"));
    }
}
