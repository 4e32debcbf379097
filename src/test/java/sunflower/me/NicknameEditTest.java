package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.spring.sunflower.userinfo.NicknameEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Edit the nickname; an empty one and one over 16 letters / 8 characters are refused. */
@RunWith(RobolectricTestRunner.class)
public class NicknameEditTest extends MeTestBase {

    static NicknameEditActivity open(String nickname) {
        Intent intent = new Intent().putExtra("userNickname", nickname);
        return Robolectric.buildActivity(NicknameEditActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheNicknameAndRefusesEmptyOrTooLong() throws Exception {
        newMe();
        NicknameEditActivity screen = open("阿明");
        screen.nicknameInput.setText("");
        screen.functionXView.performClick();
        assertEquals("昵称不能为空", toast());

        screen.nicknameInput.setText("一二三四五六七八九");
        assertEquals("", screen.nicknameInput.getText().toString());
        assertEquals("最多输入16个英文字母或者8个汉字", toast());

        screen.nicknameInput.setText("晴天小明");
        screen.functionXView.performClick();
        idle(screen::isFinishing);
        assertEquals("晴天小明", me.get("nickname"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("晴天小明", Shadows.shadowOf(screen).getResultIntent().getStringExtra("userNickname"));
    }
}
