package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.google.gson.Gson;
import com.spring.sunflower.bean.BeautyConfigBean;
import com.spring.sunflower.common.BeautyPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.core.ui.beauty.widget.BeautyDialog;
import sunflower.AppTestBase;

/** The beauty preview shows the beauty panel over the camera; the filter chosen is saved (BEAUTY_CONFIG). */
@RunWith(RobolectricTestRunner.class)
public class BeautyPreviewTest extends AppTestBase {

    @Test
    public void chosenFilterIsSaved() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BeautyPreviewActivity activity = Robolectric.buildActivity(BeautyPreviewActivity.class).setup().get();
        BeautyDialog panel = activity.beautyDialog;
        assertTrue(panel.isShowing());
        BeautyConfigBean saved = new Gson().fromJson(prefs().getString("BEAUTY_CONFIG", ""), BeautyConfigBean.class);
        assertEquals(1, saved.getBeautyTabList().get(1).getCurrentSelectFilterIndex()); // the default settings

        panel.tabLayout.getChildAt(1).performClick();  // 滤镜
        panel.itemLayout.getChildAt(3).performClick(); // 云裳

        saved = new Gson().fromJson(prefs().getString("BEAUTY_CONFIG", ""), BeautyConfigBean.class);
        assertEquals(3, saved.getBeautyTabList().get(1).getCurrentSelectFilterIndex());
    }
}
