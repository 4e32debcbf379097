package sunflower.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.spring.sunflower.common.WithDrawActivity;
import com.spring.sunflower.common.WithdrawRecordActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;
import sunflower.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** "提现记录" on the withdrawal screen opens the records, each with its review state. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsTest extends AppTestBase {

    @Test
    public void showsWithdrawalRecords() throws Exception {
        Map<String, Object> u = backend.store.newUser("2", "主播二", "24", "杭州", "", "4");
        backend.store.add("withdrawals", Backend.map("memberId", u.get("id"), "amount", "50", "status", "1"));
        loginAs((String) u.get("id"));
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        withdraw.findViewById(R.id.tvFunctionX).performClick();
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithdrawRecordActivity.class.getName(), next.getComponent().getClassName());

        WithdrawRecordActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class, next).setup().get();
        idle(() -> Screen.texts(records).contains("钻石提现(已通过)"));
        assertTrue(Screen.texts(records).contains("-50"));
    }
}
