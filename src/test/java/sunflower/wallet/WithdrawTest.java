package sunflower.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.spring.sunflower.common.WithDrawActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** Withdrawing to Alipay with the SMS code sent to the bound phone; the rules refuse other amounts. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTestBase {

    WithDrawActivity open(String mobile) throws Exception {
        Map<String, Object> u = backend.store.newUser("2", "主播", "23", "杭州", "", "4");
        u.put("mobile", mobile);
        u.put("cash", 120.0);
        loginAs((String) u.get("id"));
        WithDrawActivity activity = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        idle(() -> Screen.texts(activity).contains("120.0"));
        ((EditText) activity.findViewById(R.id.etAliPayAccount)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.etRealName)).setText("王小丽");
        return activity;
    }

    @Test
    public void appliesForWithdrawal() throws Exception {
        WithDrawActivity activity = open("13800000011");
        ((EditText) activity.findViewById(R.id.etWithdraw)).setText("100");
        activity.findViewById(R.id.tvGetCode).performClick();
        idle(() -> backend.store.smsCodes.containsKey("13800000011"));
        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText(backend.store.smsCodes.get("13800000011"));
        activity.findViewById(R.id.tvDone).performClick();
        assertTrue(Screen.texts(activity).contains("提现账户为：13900000000"));

        activity.findViewById(R.id.tvOK).performClick();
        idle(activity::isFinishing);
        assertEquals("申请成功，已为您提交审核", Screen.toast());
        Map<String, Object> w = backend.store.table("withdrawals").get(backend.store.table("withdrawals").size() - 1);
        assertEquals("100", w.get("amount"));
        assertEquals("0", w.get("status"));
    }

    @Test
    public void refusesAmountNotMultipleOf50() throws Exception {
        WithDrawActivity activity = open("13800000012");
        int before = backend.store.table("withdrawals").size();
        ((EditText) activity.findViewById(R.id.etWithdraw)).setText("60");
        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText("1234");
        activity.findViewById(R.id.tvDone).performClick();
        assertEquals("填写提现金额错误，请查看《提现规则》", Screen.toast());
        assertEquals(before, backend.store.table("withdrawals").size());
    }
}
