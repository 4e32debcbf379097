// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup drawn inside its Activity's window: show() adds this full-screen view (optional shadow
 * background, content container) to the decor view; the first show() inflates getImplLayoutId()
 * into the container and calls onCreate(). dismiss() removes it. No animations.
 * A touch outside the content or the back key dismisses it when popupInfo allows. Content whose root is
 * match_parent takes the whole width the popup allows (getMaxWidth()), as in XPopup.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private final FrameLayout container;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                widthSpec = limit(widthSpec, BasePopupView.this.getMaxWidth());
                if (getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT) { // as wide as allowed
                    widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthSpec, limit(heightSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        container.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
        return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
    }

    /** Where the content sits in the window (subclasses: center, bottom, top, below atView). */
    LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    static LayoutParams below(View atView) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (atView != null) {
            int[] xy = new int[2];
            atView.getLocationInWindow(xy);
            params.leftMargin = xy[0];
            params.topMargin = xy[1] + atView.getHeight();
        }
        return params;
    }

    public BasePopupView show() {
        if (showing) return this;
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) throw new IllegalStateException("XPopup needs an Activity context");
        if (popupInfo == null) popupInfo = new PopupInfo();
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            addView(container, contentParams());
            initPopupContent();
            onCreate();
        } else {
            container.setLayoutParams(contentParams());
        }
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** The container the implementation's content goes in. */
    public View getPopupContentView() {
        return container;
    }

    protected void initPopupContent() {
        if (getImplLayoutId() > 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }

    protected int getImplLayoutId() {
        return -1;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }
}
