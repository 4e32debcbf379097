/*
 * Shares one EditText reference through a lazily created singleton; each getInstance call also
 * overwrites the static context with its argument.
 */
package app.ui.home.input;

import android.content.Context;
import android.widget.EditText;

public class InputEditHolder {
    public static Context appContext;

    public EditText inputEditText;
    public static InputEditHolder instance;

    public static InputEditHolder getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            synchronized (InputEditHolder.class) {
                if (instance == null) {
                    instance = new InputEditHolder();
                }
            }
        }
        return instance;
    }
}
