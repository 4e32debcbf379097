package sunflower.wallet;

import static org.junit.Assert.assertTrue;

import com.spring.sunflower.common.BillDetailActivity;
import com.spring.sunflower.common.ChargeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** The seeded man's recharge shows in his recharge records and in his bill details. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordsTest extends AppTestBase {

    @Test
    public void showsRechargeRecordsAndBill() throws Exception {
        loginAs("10004");
        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        idle(() -> Screen.texts(records).contains("充值100金币"));
        assertTrue(Screen.texts(records).containsAll(java.util.List.of("充值记录", "+100")));

        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        idle(() -> Screen.texts(bill).contains("充值100金币"));
        assertTrue(Screen.texts(bill).containsAll(java.util.List.of("账单明细", "+100")));
    }
}
