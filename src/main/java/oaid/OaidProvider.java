/*
 * Contract that OaidManager calls in order: isAvailable, then isSupported, then getOaid.
 */
package oaid;

import android.content.Context;

public interface OaidProvider {

    String getOaid(Context context);

    boolean isSupported(Context context);

    boolean isAvailable(Context context);
}
