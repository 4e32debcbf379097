package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.event.FollowEvent;
import com.yansedd.xh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Follow and unfollow from the profile's "more" bubble; one cannot follow oneself. */
@RunWith(RobolectricTestRunner.class)
public class FollowUserTest extends ProfileTestSupport {
    FollowEvent posted;

    @Subscribe
    public void onFollow(FollowEvent event) {
        posted = event;
    }

    @Test
    public void followsAndUnfollows() throws Exception {
        loginAs("10004");
        backend.store.table("follows").clear();
        EventBus.getDefault().register(this);
        PersonalDetailActivity profile = openProfile("10002");

        more(profile, R.id.tv_followed);
        idle(() -> posted != null);
        assertEquals("已关注", toastText());
        assertTrue(posted.hasFollowed);
        assertEquals(1, rows("follows", "memberId", "10004").size());

        more(profile, R.id.tv_followed);
        idle(() -> !posted.hasFollowed);
        assertEquals("已取消", toastText());
        assertTrue(rows("follows", "memberId", "10004").isEmpty());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void cannotFollowOneself() throws Exception {
        loginAs("10004");
        PersonalDetailActivity profile = openProfile("10004");
        more(profile, R.id.tv_followed);
        assertEquals("不能关注自己", toastText());
    }
}
