/*
 * Builds a centered confirm-style popup from the fixed dialog_notice layout, with a head line, a
 * title, a description and OK/Cancel buttons. onCreate binds the six views into fields, then
 * notifies the optional OnCreateViewListener, then wires both buttons so each one reports to the
 * ConfirmListener and closes the popup. The text and color setters write only into views that
 * onCreate has already bound. Calls made before that are dropped silently, and the onViewCreated
 * callback is the first point where they take effect.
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

public final class NoticeDialog extends CenterPopupView {
    /**
     * May be null or replaced at any time; the click handlers read it through getListener at click
     * time, so the latest value set is the one notified.
     */
    public ConfirmListener listener;
    public OnCreateViewListener onCreateViewListener;
    public LinearLayout container;
    public TextView okButton;
    public TextView cancelButton;
    public TextView headView;
    public TextView titleView;
    /**
     * All six view fields stay null until onCreate runs findViewById, which is why every setter
     * checks for null.
     */
    public TextView descView;

    public NoticeDialog(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    public final LinearLayout getContainer() {
        LinearLayout container = this.container;
        // throws when the container has not been bound yet
        Intrinsics.checkNotNull(container);
        return container;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_notice;
    }

    public final ConfirmListener getListener() {
        return this.listener;
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final void setHeadTitle(String str) {
        // An empty string keeps the view's current text; a null string fails here on length()
        // before any view is touched.
        if (str.length() == 0) return;
        TextView head = headView;
        if (head != null) {
            head.setText(str);
        }
        // Only this setter and setOKText request a redraw; the other setters rely on setText
        // alone.
        this.invalidate();
    }

    public final void setTitleText(String str) {
        if (str.length() == 0) return;
        TextView title = titleView;
        if (title != null) {
            title.setText(str);
        }
    }

    public final void setDescText(String str) {
        if (str.length() == 0) return;
        TextView desc = descView;
        if (desc != null) {
            desc.setText(str);
        }
    }

    public final void setOKText(String str) {
        if (str.length() == 0) return;
        TextView ok = okButton;
        if (ok != null) {
            ok.setText(str);
        }
        this.invalidate();
    }

    public final void setCancelText(String str) {
        if (str.length() == 0) return;
        TextView ok = cancelButton;
        if (ok != null) {
            ok.setText(str);
        }
    }

    /**
     * Takes any ARGB color int; like the text setters, it has no effect before onCreate.
     */
    public final void setTitleColor(int color) {
        TextView title = titleView;
        if (title != null) {
            title.setTextColor(color);
        }
    }

    public final void setDescColor(int color) {
        TextView desc = this.descView;
        if (desc != null) {
            desc.setTextColor(color);
        }
    }

    public final void setOnCreateViewListener(NoticeDialog.OnCreateViewListener l) {
        this.onCreateViewListener = l;
    }

    @Override
    public void onCreate() {
        this.container = this.findViewById(R.id.llContainer);
        this.okButton = this.findViewById(R.id.tvOK);
        this.cancelButton = this.findViewById(R.id.tvCancel);
        this.headView = this.findViewById(R.id.tv);
        this.titleView = this.findViewById(R.id.tvTitle);
        this.descView = this.findViewById(R.id.tvDesc);
        // Runs after all views are bound but before the click listeners are set, so the callback
        // can already use the setters and getContainer.
        NoticeDialog.OnCreateViewListener viewListener = this.onCreateViewListener;
        if (viewListener != null) {
            viewListener.onViewCreated();
        }

        TextView button = this.okButton;
        if (button != null) {
            button.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    // With no listener set, the click still closes the popup.
                    ConfirmListener listener = NoticeDialog.this.getListener();
                    if (listener != null) {
                        listener.onConfirm();
                    }

                    // Dismissal comes after the callback, so onConfirm runs while the popup is
                    // still showing.
                    NoticeDialog.this.dismiss();
                }
            }));
        }

        button = this.cancelButton;
        if (button != null) {
            button.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    ConfirmListener listener = NoticeDialog.this.getListener();
                    if (listener != null) {
                        listener.onCancel();
                    }

                    NoticeDialog.this.dismiss();
                }
            }));
        }

    }

    public interface OnCreateViewListener {
        void onViewCreated();
    }
}
