/*
 * A centred popup that offers two choices and reports which one the user confirms. onCreate looks
 * up the views from the dialog_help_choice layout, runs the optional create-view callback, then
 * attaches click handlers. Tapping an item highlights it and records its index, and OK passes that
 * index to the OnChoiceListener. Every view field stays null until onCreate runs, so the text
 * setters and getContainer only work after that point.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import java.util.Objects;

import app.ui.home.listener.OnChoiceListener;
import androidx.core.content.ContextCompat;

public final class HelpChoiceDialog extends CenterPopupView {
    public LinearLayout container;
    public TextView     okView;
    public TextView     cancelView;
    public TextView     titleView;
    public TextView     item1View;
    public TextView     item2View;


    public interface OnCreateViewListener {
        void onCreateView();
    }

    public       OnChoiceListener     listener;
    public       OnCreateViewListener onCreateViewListener;
    // index of the chosen item, -1 while none is chosen
    public int                        selected = -1;

    public HelpChoiceDialog(Context context) {
        super(context);
    }

    /**
     * With nothing chosen this shows a toast and returns, leaving the dialog open. Otherwise it
     * reports the index, dismisses, and then resets the index so the next showing starts with no
     * choice.
     */
    private void onOkClick(View v) {
        if (selected == -1) {
            ToastUtils.showLong(
                    "请选择你的操作");
            return;
        }

        if (listener != null) {
            listener.onSelect(selected);
        }
        dismiss();
        selected = -1;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Item 2 is set back to black_1 before item 1 turns colorPrimary, so only one item is
     * highlighted at a time. The index recorded here is 0.
     */
    private void onItem1Click(View v) {
        if (item2View != null) {
            item2View.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1));
        }
        if (item1View != null) {
            item1View.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        selected = 0;
    }

    /**
     * This mirrors the item 1 handler: item 1 goes back to black_1, item 2 is highlighted, and the
     * recorded index is 1.
     */
    private void onItem2Click(View v) {
        if (item1View != null) {
            item1View.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1));
        }
        if (item2View != null) {
            item2View.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        selected = 1;
    }

    public final LinearLayout getContainer() {
        // Throws NullPointerException if it is called before onCreate has assigned the container.
        return Objects.requireNonNull(container);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_help_choice;
    }

    public final OnChoiceListener getListener() {
        return listener;
    }

    /**
     * Empty text is ignored so the layout's label stays. Before onCreate the call has no effect,
     * and a null string throws at isEmpty.
     */
    public final void setCancelText(String str) {
        if (!str.isEmpty()) {
            if (cancelView != null) {
                cancelView.setText(str);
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

    public final void setListener(OnChoiceListener listener) {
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

    @Override
    public void onCreate() {
        View containerView = findViewById(R.id.llContainer);
        container = (LinearLayout) containerView;
        View okButton = findViewById(R.id.tvOK);
        okView = (TextView) okButton;

        cancelView = (TextView) findViewById(R.id.tvCancel);
        titleView = (TextView) findViewById(R.id.tv);
        item1View=(TextView) findViewById(R.id.tvItem1);
        item2View=(TextView) findViewById(R.id.tvItem2);



        // The callback runs after every view is looked up, so text setters called from it take
        // effect.
        if (onCreateViewListener != null) {
            OnCreateViewListener onCreateViewListener = HelpChoiceDialog.this.onCreateViewListener;
            onCreateViewListener.onCreateView();
        }


        if (okView != null) {
            okView.setOnClickListener(view -> onOkClick(view));
        }


        if (cancelView != null) {
            cancelView.setOnClickListener(view -> onCancelClick(view));
        }

        if (item1View != null) {
            item1View.setOnClickListener(view -> onItem1Click(view));
        }

        if (item2View != null) {
            item2View.setOnClickListener(view -> onItem2Click(view));
        }
    }
}
