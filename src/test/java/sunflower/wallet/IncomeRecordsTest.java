package sunflower.wallet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;

/** The wallet's income tab lists the gifts received, then (tab "视频通话") the paid video calls. */
@RunWith(RobolectricTestRunner.class)
public class IncomeRecordsTest extends AppTestBase {

    @Test
    public void showsGiftAndVideoCallIncome() throws Exception {
        loginAs("10002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("relationTabPos", 2);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        idle(() -> Screen.texts(wallet).contains("阿杰赠送玫瑰x10"));
        assertTrue(Screen.texts(wallet).contains("+500"));

        Screen.withText(wallet, "视频通话").performClick();
        idle(() -> Screen.texts(wallet).contains("与阿杰视频 时长10:00"));
    }
}
