package sunflower.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yansedd.xh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import sunflower.AppTestBase;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the backend stand-in runs, the app's
 * environment setting points at it (AppTestBase), and the app starts from the manifest's launcher.
 * Prints each activity and dialog reached and saves target/start-N-Name.png of each screen; the user
 * accepts the agreement, then the app routes on its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            BasePopupView dialog = settle(activity);
            show(activity, "activity " + activity.getClass().getSimpleName());
            if (dialog != null) {
                show(activity, "dialog " + dialog.getClass().getSimpleName());
                View agree = dialog.findViewById(R.id.tvAgree);
                if (agree != null) {
                    System.out.println("[start] the user taps " + ((TextView) agree).getText());
                    agree.performClick();
                    settle(activity);
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("[start] the route ends at " + activity.getClass().getSimpleName());
    }

    /** Runs the main looper (its clock with real time) for up to 5 s, until another activity starts, the
     * activity finishes or a dialog other than the loading popup shows; returns that dialog. */
    static BasePopupView settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            BasePopupView dialog = popup(activity);
            if (activity.isFinishing() || shadowOf(activity.getApplication()).peekNextStartedActivity() != null
                    || dialog != null) return dialog;
            Thread.sleep(50);
        }
        return null;
    }

    public static BasePopupView popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof BasePopupView && !(child instanceof LoadingPopupView)) return (BasePopupView) child;
        }
        return null;
    }

    void show(Activity activity, String what) throws Exception {
        String name = what.substring(what.indexOf(' ') + 1);
        File png = new File("target/start-" + (++shot) + "-" + name + ".png");
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + what + " -> " + png);
    }
}
