/*
 * Shows a bottom popup built from a layout resource, holding an optional listener that is stored
 * through either setter. Tapping the done text calls that listener, if one is set, and then
 * dismisses the popup. setListener accepts null, while setOnDoneClickListener rejects it.
 */
package com.spring.sunflower.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.yansedd.xh.R;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRealBottomDialog extends BottomPopupView {
    public DoneListener listener;

    public interface DoneListener {
        void onDone();
    }

    public AuthRealBottomDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_bottom_auth_real;
    }

    public final DoneListener getListener() {
        return this.listener;
    }

    public final void setListener(DoneListener doneListener) {
        this.listener = doneListener;
    }

    // Attaches the done-button click handler.
    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tvDone)).setOnClickListener(view -> onDoneClicked(this, view));
    }

    /**
     * Unlike setListener, this setter throws through checkNotNullParameter when given null, so it
     * cannot clear the listener.
     */
    public final void setOnDoneClickListener(DoneListener doneListener) {
        Intrinsics.checkNotNullParameter(doneListener, "l");
        this.listener = doneListener;
    }

    /**
     * The listener runs before dismiss(), so its work happens while the popup is still showing.
     * With no listener the tap only closes the popup.
     */
    public static final void onDoneClicked(AuthRealBottomDialog authRealBottomDialog, View view) {
        Intrinsics.checkNotNullParameter(authRealBottomDialog, "this$0");
        DoneListener doneListener = authRealBottomDialog.getListener();
        if (doneListener != null) {
            doneListener.onDone();
        }
        authRealBottomDialog.dismiss();
    }
}
