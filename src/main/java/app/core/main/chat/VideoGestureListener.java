/*
 * Gesture handler for the floating view on the video call screen. When dragEnabled is set, scrolls
 * move the view by the distance from the gesture's first down point, clamped to the screen edges,
 * and taps switch the video views. Otherwise taps toggle the control panel, and fast repeat taps
 * are ignored.
 */
package app.core.main.chat;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.spring.sunflower.conversation.ChatVideoActivity;

import app.common.util.helper.CommonUtils;

/**
 * 视频手势监听
 *
 */
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatVideoActivity activity;

    /**
     * @param chatVideoActivity 视频聊天
     */
    public VideoGestureListener(ChatVideoActivity chatVideoActivity) {
        this.activity = chatVideoActivity;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true on down is needed, or GestureDetector will not deliver the scroll and tap
        // events that follow.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        ChatVideoActivity videoActivity = this.activity;
        if (videoActivity.dragEnabled) {
            // The cast requires the floating view to sit in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoActivity.floatingView.getLayoutParams();
            //新的位置
            int leftMargin = (int) (layoutParams.leftMargin + (motionEvent1.getX() - motionEvent.getX()));
            // The offsets are the total movement since the first down event, added to the view's
            // current margins.
            int topMargin = (int) (layoutParams.topMargin + (motionEvent1.getY() - motionEvent.getY()));

            int horizontalMargin = this.activity.horizontalMargin;
            // Horizontal clamp: with screenWidth 1080, horizontalMargin 30 and floatingViewWidth
            // 300, leftMargin stays within 30 to 750.
            if (leftMargin < horizontalMargin) {
                layoutParams.leftMargin = horizontalMargin;
            } else {
                int screenWidth = this.activity.screenWidth;
                int viewWidth = this.activity.floatingViewWidth;
                if (leftMargin > (screenWidth - horizontalMargin) - viewWidth) {
                    layoutParams.leftMargin = (screenWidth - horizontalMargin) - viewWidth;
                } else {
                    layoutParams.leftMargin = leftMargin;
                }
            }

            int minTopMargin = this.activity.minTopMargin;
            // Vertical clamp: topMargin is at least minTopMargin, and the bottom edge stays
            // bottomOffset above screenHeight. For example, screenHeight 1920, bottomOffset 200
            // and a height of 400 cap topMargin at 1320.
            if (topMargin < minTopMargin) {
                layoutParams.topMargin = minTopMargin;
            } else {
                int screenHeight = this.activity.screenHeight;
                int bottomOffset = this.activity.bottomOffset;
                int viewHeight = this.activity.floatingViewHeight;
                if (topMargin > (screenHeight - bottomOffset) - viewHeight) {
                    layoutParams.topMargin = (screenHeight - bottomOffset) - viewHeight;
                } else {
                    layoutParams.topMargin = topMargin;
                }
            }
            // The clamped values are copied into the activity's floatingLayoutParams, and those
            // params, not the fetched ones, are applied to the view.
            this.activity.floatingLayoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 0, 0);
            ChatVideoActivity videoActivity2 = this.activity;
            videoActivity2.floatingView.setLayoutParams(videoActivity2.floatingLayoutParams);
        }
        // Scroll is reported as consumed even when dragging is off.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        ChatVideoActivity videoActivity = this.activity;
        // While dragging is enabled, a tap switches the video views and skips the fast-click
        // check.
        if (videoActivity.dragEnabled) {
            videoActivity.switchVideoView();
            return true;
        }
        // Fast repeat taps are consumed without toggling the panel.
        if (CommonUtils.isFastClick()) {
            return true;
        }
        this.activity.toggleControlPanel();
        return true;
    }
}
