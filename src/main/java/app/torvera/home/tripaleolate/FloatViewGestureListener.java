/*
 * Gesture handling for a video chat activity's floating view. A tap shows or toggles the
 * activity's controls. A drag moves the floating view inside its parent, but only when the
 * activity is not fullscreen. The listener reads and writes the activity's fields directly
 * (fullscreen, floatView, floatParams and the size and bound values), so those must be set before
 * gestures arrive.
 */
package app.torvera.home.tripaleolate;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.spring.sunflower.conversation.ChatVideoActivity;

import app.tripack.utils.common.EmoticonFilterUtils;

public class FloatViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ChatVideoActivity activity;

    public FloatViewGestureListener(ChatVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        //返回true表示事件会被继续处理
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        // In fullscreen a tap can only show controls, and rapid repeats filtered by isFastClick
        // are dropped; outside fullscreen each tap toggles them.
        if (activity.fullscreen) {
            if (!EmoticonFilterUtils.isFastClick()) {
                activity.showControls();
            }
        } else {
            activity.toggleControls();
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!activity.fullscreen) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.floatView.getLayoutParams();

            //计算float view的新位置
            //这里是得到手势滑动距离,并不是手势点的坐标, 给滑动后的位置重新赋值
            int newX = (int) (lp.leftMargin + (e2.getX() - e1.getX()));
            int newY = (int) (lp.topMargin + (e2.getY() - e1.getY()));
            //限制这个新位置,让控件不可以滑动出父控件
            if (newX < activity.minX) {
                lp.leftMargin = activity.minX;
            } else if (newX > activity.parentWidth - activity.minX - activity.viewWidth) {
                lp.leftMargin = activity.parentWidth - activity.minX - activity.viewWidth;
            } else {
                lp.leftMargin = newX;
            }

            // The top bound is minY, while the bottom bound subtracts bottomInset instead, so the
            // top and bottom clearances can differ.
            if (newY < activity.minY) {
                lp.topMargin = activity.minY;
            } else if (newY > activity.parentHeight - activity.bottomInset - activity.viewHeight) {
                lp.topMargin = activity.parentHeight - activity.bottomInset - activity.viewHeight;
            } else {
                lp.topMargin = newY;
            }

            // The clamped margins are copied into the activity's shared floatParams, and that
            // object is what gets set back on the view.
            activity.floatParams.setMargins(lp.leftMargin, lp.topMargin, 0, 0);
            activity.floatView.setLayoutParams(activity.floatParams);
        }

        return true;
    }


}
