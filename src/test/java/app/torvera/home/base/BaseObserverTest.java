package app.torvera.home.base;



import app.mvp.core.base.BaseView;
import static org.junit.Assert.assertEquals;

import com.spring.sunflower.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's status codes, as every screen receives them through BaseObserver. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    final List<String> seen = new ArrayList<>();

    final BaseView view = new BaseView() {
        @Override
        public void onFailure(int code, String msg) {
            seen.add("failure " + code + " " + msg);
        }

        @Override
        public void onLoginExpired() {
            seen.add("login expired");
        }

        @Override
        public void showBalanceInsufficient() {
            seen.add("recharge");
        }
    };

    final BaseObserver<CommonBean> observer = new BaseObserver<CommonBean>(view) {
        @Override
        public void showError(int code, String errorMessage) {
            seen.add("error " + code);
        }

        @Override
        public void onSuccess(CommonBean bean) {
            seen.add("success " + bean.getDatas());
        }
    };

    CommonBean answer(String status, String message) {
        CommonBean bean = new CommonBean();
        bean.setStatus(status);
        bean.setMessage(message);
        bean.setDatas("d");
        return bean;
    }

    @Test
    public void routesEachStatus() {
        observer.onNext(answer("1", "ok"));
        observer.onNext(answer("0", "昵称已存在"));
        observer.onNext(answer("-1", "请先登录"));
        observer.onNext(answer("-2", "余额不足"));
        assertEquals(List.of("success d", "error 0", "failure 0 昵称已存在", "login expired",
                "error -2", "failure -2 余额不足", "recharge"), seen);
    }

    @Test
    public void connectionErrorReportsCode1006() {
        observer.onError(new java.net.ConnectException("refused"));
        assertEquals(List.of("error 1006", "failure 1006 refused"), seen);
    }
}
