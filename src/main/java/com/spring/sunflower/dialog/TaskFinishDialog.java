/*
 * Shows a centered popup for a finished task. The popup library inflates the layout from
 * getImplLayoutId, then onCreate binds the views, picks the reward icon from the stored gender and
 * asks the listener for the award text. The listener must therefore be set before the popup is
 * created. It also receives the more-award tap, after which onClick dismisses the popup.
 */
package com.spring.sunflower.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.yansedd.xh.R;

import com.bumptech.glide.Glide;
import app.display.metrics.AppConfig;

public class TaskFinishDialog extends CenterPopupView implements View.OnClickListener {
    public Context context;
    public TextView doneView, moreAwardView;
    public ImageView moneyIcon;
    /**
     * Read once when the dialog is constructed, with "1" as the fallback, so later preference
     * changes don't reach an existing dialog.
     */
    public final String gender = AppConfig.getInstance().preferences.getString("GENDER", "1");
    public OnTaskFinishListener listener;


    public TaskFinishDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDone:
                break;
            case R.id.tvMoreAward:
                if (listener != null) {
                    listener.onMoreAward();
                }
                break;
            default:
                // Clicks from other views return early, so the dialog stays open.
                return;
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        TextView awardView = findViewById(R.id.tvAward);
        doneView = findViewById(R.id.tvDone);
        moreAwardView = findViewById(R.id.tvMoreAward);
        moneyIcon = findViewById(R.id.ivMoney);
        // Any value other than "1" gets the diamond icon.
        if ("1".equals(gender)) {
            Glide.with(context).
                    load(R.drawable.ic_money).into(moneyIcon);
        } else {
            Glide.with(context).
                    load(R.drawable.ic_income_diamond).into(moneyIcon);
        }
        doneView.setOnClickListener(this);
        moreAwardView.setOnClickListener(this);
        // Without a listener, the award text stays as the layout sets it.
        if (listener != null) {
            awardView.setText(listener.onTaskFinish());
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_task_finish;
    }

    public void setOnTaskFinishListener(OnTaskFinishListener listener) {
        this.listener = listener;
    }

    public interface OnTaskFinishListener {
        String onTaskFinish();

        void onMoreAward();
    }
}
