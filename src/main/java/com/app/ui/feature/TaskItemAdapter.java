/*
 * Binds task rows showing a cover image, name, description and award value. A completion flag
 * chooses between showing the award row and a finished label. The award icon depends on a gender
 * preference, which is read once when the adapter is built and shared by every row. Each item also
 * decides whether its arrow is shown or hidden. Glide shows a placeholder drawable while both
 * images load.
 */
package com.app.ui.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.display.metrics.AppConfig;
import com.spring.sunflower.bean.TaskItemBean;
import com.yansedd.xh.R;

import java.util.List;

public class TaskItemAdapter extends BaseQuickAdapter {
    public String gender;

    public TaskItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Read once here and defaulted to "1" when absent. A later change to the preference does
        // not affect this adapter instance.
        gender = AppConfig.getInstance().preferences.getString("GENDER", "1");
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        TaskItemBean bean = (TaskItemBean) item;
        ImageView ivCover = holder.getView(R.id.ivCover);
        Glide.with(getContext())
                .load(bean.getTaskImgPath())
                .placeholder(R.drawable.ic_placeholder)
                .into(ivCover);
        holder.setText(R.id.tvTitle, bean.getTaskName());
        holder.setText(R.id.tvDesc, bean.getTaskDesc());
        holder.setText(R.id.tvAward, bean.getAwardV());
        LinearLayout llAward = holder.getView(R.id.llAward);
        TextView tvFinished = holder.getView(R.id.tvFinished);
        // Only the exact string "0" counts as not completed. Any other value, null included, shows
        // the finished label.
        if ("0".equals(bean.getCompleted())) {
            llAward.setVisibility(View.VISIBLE);
            tvFinished.setVisibility(View.GONE);
        } else {
            llAward.setVisibility(View.GONE);
            tvFinished.setVisibility(View.VISIBLE);
        }
        ImageView ivAwardType = holder.getView(R.id.ivAwardType);
        // "1" selects the money icon, and every other value selects the diamond icon.
        if ("1".equals(gender)) {
            Glide.with(getContext())
                    .load(R.drawable.ic_money)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(ivAwardType);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.ic_income_diamond)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(ivAwardType);
        }
        ImageView ivArrow = holder.getView(R.id.ivArrow);
        if (bean.isIvArrow()) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so the layout of the row does
            // not shift.
            ivArrow.setVisibility(View.INVISIBLE);
        }
    }
}
