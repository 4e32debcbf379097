package sunflower.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.common.WebViewH5PayActivity;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sunflower.AppTestBase;

/** Recharging from the wallet's balance tab; the billing stand-ins answer unpaid, so no coins are added. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends AppTestBase {

    ActivityController<WalletActivity> controller;

    WalletActivity openWallet(Map<String, Object> u) throws Exception {
        loginAs((String) u.get("id"));
        controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        idle(() -> Screen.texts(wallet).containsAll(List.of("60", "￥6", "6480")));
        assertTrue(Screen.texts(wallet).contains("0"));
        wallet.findViewById(R.id.tvDone).performClick();
        return wallet;
    }

    List<Map<String, Object>> orders(Map<String, Object> u) {
        return backend.store.table("orders").stream().filter(o -> u.get("id").equals(o.get("memberId"))).collect(Collectors.toList());
    }

    @Test
    public void alipayRechargeStaysUnpaid() throws Exception {
        Map<String, Object> u = backend.store.newUser("1", "充值用户", "25", "北京", "", "4");
        WalletActivity wallet = openWallet(u);
        wallet.getWindow().getDecorView().findViewById(R.id.rlAliPay).performClick();
        idle(() -> "支付取消".equals(Screen.toast()));
        assertEquals("0", orders(u).get(0).get("status"));
        assertEquals("0", u.get("money"));
    }

    @Test
    public void weChatH5OrderIsReportedUnpaid() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Map<String, Object> u = backend.store.newUser("1", "微信用户", "25", "北京", "", "4");
        WalletActivity wallet = openWallet(u);
        wallet.getWindow().getDecorView().findViewById(R.id.rlWeChatPay).performClick();
        idle(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals(WebViewH5PayActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume(); // back from the pay page
        idle(() -> "未完成支付".equals(Screen.toast()));
        assertEquals("0", orders(u).get(0).get("status"));
        assertEquals("0", u.get("money"));
    }
}
