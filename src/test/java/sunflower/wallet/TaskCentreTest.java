package sunflower.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.spring.sunflower.common.TaskActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** The task centre lists the newbie and daily tasks; signing in shows "已签到" and the award, which his coins get. */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest extends AppTestBase {

    @Test
    public void signsInFromTaskCentre() throws Exception {
        Map<String, Object> u = backend.store.newUser("1", "新来的", "20", "广州", "", "4");
        loginAs((String) u.get("id"));
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        idle(() -> !activity.dailyTaskView.taskList.isEmpty());
        assertTrue(Screen.texts(activity).containsAll(java.util.List.of("新手任务", "完善资料", "日常任务", "送出礼物")));
        assertEquals("未签到,签到可以领取金币奖励哦~", activity.signInfo.getText().toString());

        activity.findViewById(R.id.tvSign).performClick();
        idle(() -> "已签到".equals(activity.signButton.getText().toString()));
        assertEquals("10", ((TextView) activity.findViewById(R.id.tvSignAward)).getText().toString());
        assertEquals("金币", ((TextView) activity.findViewById(R.id.tvSignAwardType)).getText().toString());
        assertEquals("10", u.get("money")); // his coins got the award
        assertEquals(1, backend.store.table("signIns").stream().filter(s -> u.get("id").equals(s.get("memberId"))).count());
    }
}
