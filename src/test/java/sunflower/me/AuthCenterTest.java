package sunflower.me;

import static org.junit.Assert.assertEquals;

import com.spring.sunflower.userinfo.AuthCenterActivity;
import com.spring.sunflower.userinfo.AuthRealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The auth center shows the real-person authentication and opens it; the beauty
 * authentication can be applied for only once authenticated, and then shows as under review.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCenterTest extends MeTestBase {

    @Test
    public void showsTheAuthenticationsAndAppliesForBeauty() throws Exception {
        newMe();
        ActivityController<AuthCenterActivity> controller = Robolectric.buildActivity(AuthCenterActivity.class).setup();
        AuthCenterActivity screen = controller.get();
        idle(() -> "未认证，去认证".equals(screen.realAuthTip.getText().toString()));
        screen.findViewById(com.yansedd.xh.R.id.clBeautyAuth).performClick();
        idle(() -> "请先完成真人认证".equals(toast()));
        assertEquals("申请认证", screen.beautyAuthTip.getText().toString());
        screen.findViewById(com.yansedd.xh.R.id.clRealAuth).performClick();
        assertEquals(AuthRealActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        me.put("authenticate", "1"); // as member/authenticate leaves it
        controller.pause().resume();
        idle(() -> "已认证".equals(screen.realAuthTip.getText().toString()));
        screen.findViewById(com.yansedd.xh.R.id.clBeautyAuth).performClick();
        idle(() -> "申请已提交，请等待审核".equals(toast()));
        assertEquals(1, backend.store.table("beautyApplies").stream().filter(a -> me.get("id").equals(a.get("memberId"))).count());
        AuthCenterActivity again = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        idle(() -> "审核中".equals(again.beautyAuthTip.getText().toString()));
    }
}
