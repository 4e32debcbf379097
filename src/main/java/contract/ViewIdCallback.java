/*
 * Single-method contract that receives an Android Context together with a View.
 */
package contract;

import android.content.Context;
import android.view.View;

public interface ViewIdCallback {
    void attachView(Context context, View form);
}
