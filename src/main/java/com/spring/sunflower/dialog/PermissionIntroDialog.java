/*
 * Shows a centered permission-explanation popup whose layout is chosen by the caller, with an OK
 * button, a Cancel button and a content line. onCreate binds the container, notifies the optional
 * OnCreateViewListener, wires the two buttons to the ConfirmListener followed by dismissal, and
 * finally writes the content text. The supplied layout must hold views with the ids llContainer,
 * tvOK, tvCancel and tv, because the buttons and the content view are used without null checks.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import app.core.home.listener.ConfirmListener;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionIntroDialog extends CenterPopupView {
    /**
     * Returned by getImplLayoutId; setLayoutID replaces it.
     */
    public int layoutId;
    public ConfirmListener listener;
    public OnCreateViewListener onCreateViewListener;
    public LinearLayout container;

    public PermissionIntroDialog(Context context, int layoutId, ConfirmListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public final int getLayoutID() {
        return this.layoutId;
    }

    public final LinearLayout getContainer() {
        LinearLayout container = this.container;
        // throws when the container has not been bound yet
        Intrinsics.checkNotNull(container);
        return container;
    }

    @Override
    public int getImplLayoutId() {
        return this.layoutId;
    }

    public final void setLayoutID(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final ConfirmListener getListener() {
        return this.listener;
    }

    public final void setOnCreateViewListener(PermissionIntroDialog.OnCreateViewListener l) {
        this.onCreateViewListener = l;
    }

    @Override
    public void onCreate() {
        this.container = this.findViewById(R.id.llContainer);
        PermissionIntroDialog.OnCreateViewListener viewListener = this.onCreateViewListener;
        if (viewListener != null) {
            viewListener.onViewCreated();
        }

        View view = this.findViewById(R.id.tvOK);
        // The cast throws ClassCastException if the view with this id is not a TextView; a missing
        // view makes the setOnClickListener call below throw.
        final TextView okBtn = (TextView) view;
        view = this.findViewById(R.id.tvCancel);
        final TextView cancelButton = (TextView) view;

        okBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                ConfirmListener listener = PermissionIntroDialog.this.getListener();
                if (listener != null) {
                    listener.onConfirm();
                }

                PermissionIntroDialog.this.dismiss();
            }
        }));
        // Same flow as OK: the listener is looked up at click time, a null listener is skipped,
        // and the popup is dismissed either way.
        cancelButton.setOnClickListener(v -> {
            ConfirmListener cl = this.getListener();
            if(cl!=null){
                cl.onCancel();
            }
            this.dismiss();
        });
        // 内容
        view = this.findViewById(R.id.tv);
        final TextView contentText = (TextView) view;
        // Written after onViewCreated, so it overrides anything the callback put into this view.
        // The wording depends only on whether a ConfirmListener is set when onCreate runs: a
        // dialog built with a null listener shows "权限申请提示".
        contentText.setText((CharSequence)(this.listener == null ? "权限申请提示" : "权限申请说明"));
    }

    public interface OnCreateViewListener {
        void onViewCreated();
    }
}
