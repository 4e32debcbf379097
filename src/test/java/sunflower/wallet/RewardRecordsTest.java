package sunflower.wallet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;
import sunflower.backend.Backend;

/** The wallet's reward tab lists the newbie task awards and, on "每日签到", the sign-in awards. */
@RunWith(RobolectricTestRunner.class)
public class RewardRecordsTest extends AppTestBase {

    @Test
    public void showsTaskAndSignInAwards() throws Exception {
        Map<String, Object> u = backend.store.newUser("1", "老用户", "30", "深圳", "", "4");
        backend.store.add("taskAwards", Backend.map("memberId", u.get("id"), "taskId", "t2", "taskType", "newbie",
                "taskName", "绑定手机号", "award", "20", "updateTime", "1700000000000"));
        backend.store.add("signIns", Backend.map("memberId", u.get("id"), "award", "10", "desc", "签到奖励", "day", "2023-11-14"));
        loginAs((String) u.get("id"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class).putExtra("relationTabPos", 1);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();

        Screen.withText(wallet, "新手任务").performClick();
        idle(() -> Screen.texts(wallet).contains("绑定手机号 奖励"));
        assertTrue(Screen.texts(wallet).contains("+20"));

        Screen.withText(wallet, "每日签到").performClick();
        idle(() -> Screen.texts(wallet).contains("签到奖励"));
        assertTrue(Screen.texts(wallet).contains("+10"));
    }
}
