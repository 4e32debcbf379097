package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spring.sunflower.anchor.GiftReceivedActivity;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypaneid.RetrofitClient;
import sunflower.backend.Backend;

/** The profile shows the gifts the user received (picture, count); its arrow opens the received-gifts screen (a stub screen in the app). */
@RunWith(RobolectricTestRunner.class)
public class GiftsReceivedTest extends ProfileTestSupport {

    @Test
    public void opensTheReceivedGiftsOfTheUser() throws Exception {
        loginAs("10004");
        String rose = RetrofitClient.getInstance().getApi().getGiftList().blockingFirst().getDatas().get(0).getId();
        backend.store.add("giftLog", Backend.map("memberId", "10004", "anchorId", "10005", "giftId", rose, "number", "3"));
        PersonalDetailActivity profile = openProfile("10005");
        ViewGroup row = profile.findViewById(R.id.fblGift);
        idle(() -> row.getChildCount() == 1 && ((ImageView) row.findViewById(R.id.ivGift)).getDrawable() != null);
        assertEquals("x 3", text(profile, R.id.tvGiftNum));
        profile.findViewById(R.id.ivGiftArrow).performClick();
        Intent gifts = shadowOf(profile).getNextStartedActivity();
        assertEquals(GiftReceivedActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals("10005", gifts.getStringExtra("anchor_id"));
        Robolectric.buildActivity(GiftReceivedActivity.class, gifts).setup();
    }
}
