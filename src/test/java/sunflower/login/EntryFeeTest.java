package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.spring.sunflower.login.DoorActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sunflower.AppTestBase;
import sunflower.start.StartApp;

/** The entry fee. The price comes from the server; Alipay (the stand-in) answers unpaid, so the user stays. */
@RunWith(RobolectricTestRunner.class)
public class EntryFeeTest extends AppTestBase {

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void payingTheEntryFeeWithAlipayStaysUnpaid() throws Exception {
        loginAs("10005");
        DoorActivity door = Robolectric.buildActivity(DoorActivity.class).setup().get();
        TextView price = door.findViewById(R.id.tvPrice);
        idle(() -> price.getText().length() > 0);
        assertEquals("￥38", price.getText().toString());

        door.findViewById(R.id.llJoin).performClick();
        StartApp.popup(door).findViewById(R.id.rlAliPay).performClick();
        idle(() -> "支付取消".equals(toast()));

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Map<String, Object> order = backend.store.table("orders").stream()
                .filter(o -> "10005".equals(o.get("memberId"))).findFirst().get();
        assertEquals("door", order.get("exchangeId"));
        assertEquals("0", order.get("status"));
    }
}
