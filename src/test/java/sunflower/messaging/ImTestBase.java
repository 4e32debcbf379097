package sunflower.messaging;

import com.google.gson.Gson;
import com.spring.sunflower.bean.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMManager;

import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;

/** Messaging tests: the IM stand-in starts empty and user 10004 (阿杰, 100 coins) is logged in to the app and to IM. */
public abstract class ImTestBase extends AppTestBase {
    public static final String ME = "10004";

    @Before
    public void loginToIm() throws Exception {
        loginAs(ME).put("money", "100");
        V2TIMManager.reset();
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 0, null, null);
        V2TIMManager.getInstance().login(ME, "sig-" + ME, null);
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    public static String toastText() throws InterruptedException {
        idle(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A chat text from another user arrives, as the other app sends it (CustomMessageBean JSON). */
    public static void receiveText(String from, String text) {
        CustomMessageBean bean = new CustomMessageBean();
        bean.data = new CustomMessageBean.DataBean();
        bean.data.msgType = "word";
        bean.data.content = text;
        bean.data.time = System.currentTimeMillis();
        bean.data.fromUser = new CustomMessageBean.DataBean.UserBean();
        bean.data.fromUser.memberId = from;
        bean.data.toUser = new CustomMessageBean.DataBean.UserBean();
        bean.data.toUser.memberId = ME;
        V2TIMManager.receiveC2CCustomMessage(from, new Gson().toJson(bean).getBytes());
    }
}
