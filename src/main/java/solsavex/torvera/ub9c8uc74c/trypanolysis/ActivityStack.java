/*
 * Keeps one shared ActivityStack, created on the first getInstance call and reused after that,
 * next to a static stack of Activity objects.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.app.Activity;

import java.util.Stack;

@SuppressWarnings("unused")
public class ActivityStack {

    public static ActivityStack instance;
    public static Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

}
