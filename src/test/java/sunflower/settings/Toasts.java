package sunflower.settings;

import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/** The text of the last toast (ToastUtils shows its own view). */
class Toasts {
    static String text() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
