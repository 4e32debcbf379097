/*
 * Forwards each touch event on its view to a GestureDetector and returns the detector's result as
 * whether the event was consumed.
 */
package app.core.main.chat;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.spring.sunflower.conversation.ChatVideoActivity;

/**
 * 手势触摸监听
 */
public class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;

    /**
     * The activity argument is not kept; only the detector is stored.
     */
    public GestureTouchListener(ChatVideoActivity chatVideoActivity, GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }
}
