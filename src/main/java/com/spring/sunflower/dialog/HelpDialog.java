/*
 * Shows a centred popup with a title, a description and an OK button that calls a ConfirmListener
 * and then closes. onCreate binds the container, OK, title and description views, runs the
 * optional OnCreateViewListener and attaches the OK handler. The text and colour setters change
 * those bound views, so they only take effect once onCreate has run.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import java.util.Objects;

import app.core.home.listener.ConfirmListener;

public final class HelpDialog extends CenterPopupView {
    public LinearLayout container;
    public TextView     okView;
    public TextView     titleView;
    public TextView     descView;


    public interface OnCreateViewListener {
        void onCreateView();
    }

    public       ConfirmListener    listener;
    public       OnCreateViewListener onCreateViewListener;

    public HelpDialog(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The listener is optional; with none set, OK only dismisses.
     */
    private void onOkClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


    public final LinearLayout getContainer() {
        return Objects.requireNonNull(container);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_help;
    }

    public final ConfirmListener getListener() {
        return listener;
    }

    /**
     * Unlike the other setters, this one looks the cancel view up on each call instead of reading
     * a field, and does nothing when that view is not found. No click handler is attached to it
     * here.
     */
    public final void setCancelText(String str) {
        if (!str.isEmpty()) {
            TextView view=  findViewById(com.yansedd.xh.R.id.tvCancel);
            if (view!= null) {
                view.setText(str);
            }
        }
    }

    public final void setHeadTitle(String str) {
        if (!str.isEmpty()) {
            if (titleView != null) {
                titleView.setText(str);
            }
        }
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final void setOKText(String str) {
        if (!str.isEmpty()) {
            if (okView != null) {
                okView.setText(str);
            }
        }
    }

    public final void setOnCreateViewListener(OnCreateViewListener l) {
        onCreateViewListener = l;
    }

    public final void setDescText(String str) {
        if (!str.isEmpty()) {
            if (descView != null) {
                descView.setText(str);
            }
        }
    }

    /**
     * Takes a colour value as setTextColor expects, not a resource id, and unlike the text setters
     * it has no empty check.
     */
    public final void setDescColor(int color) {

            if (descView != null) {
                descView.setTextColor(color);
            }

    }

    @Override
    public void onCreate() {

        View containerView = findViewById(R.id.llContainer);
        container = (LinearLayout) containerView;
        View okButton = findViewById(R.id.tvOK);
        okView = (TextView) okButton;

        titleView = (TextView) findViewById(R.id.tv);
        descView = (TextView) findViewById(R.id.tvDesc);


        // Called once the views are bound, so setHeadTitle, setDescText and setOKText called from
        // it take effect.
        if (onCreateViewListener != null) {
            OnCreateViewListener onCreateViewListener = HelpDialog.this.onCreateViewListener;
            onCreateViewListener.onCreateView();
        }


        if (okView != null) {
            okView.setOnClickListener(view -> onOkClick(view));
        }


    }
}
