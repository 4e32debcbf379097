/*
 * Binds task-reward records into list rows: the task name with a reward suffix, the update time
 * formatted as a date, and the award prefixed with "+" in the primary colour. Each row also gets a
 * coin icon picked by gender, which is read from preferences once when the adapter is built.
 */
package app.mvp.module.feature;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import app.tripack.base.base.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.display.metrics.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TaskAwardAdapter extends BaseQuickAdapter {

  public String gender = "1";

  public TaskAwardAdapter(
      int layoutResId, List data) {
    super(layoutResId, data);
    gender = AppConfig.getInstance().preferences
        .getString("GENDER", "1");
  }

  @Override
  public void convert(BaseViewHolder holder,
      Object item) {
    // The unchecked cast expects every item to be a TaskAwardDailyBean.DatasBean; any other type
    // throws ClassCastException.
    final TaskAwardDailyBean.DatasBean dataBean = (TaskAwardDailyBean.DatasBean) item;
    holder.setText(R.id.tvTitle ,  dataBean.getTaskName()+" 奖励");
    // getUpdateTime must be a decimal string of epoch milliseconds; Long.parseLong throws
    // NumberFormatException on null, empty or non-numeric text.
    holder.setText(R.id.tvTime , AppUtils.formatTime(new Date(Long.parseLong(dataBean.getUpdateTime()))));
    TextView tvDetail = holder.getView(R.id.tvDetail);
    tvDetail.setText("+"+dataBean.getAward());
    tvDetail.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
    ImageView ivMoney = holder.getView(R.id.ivMoney);
    // "1" picks the money icon and any other gender value picks the diamond icon, matching
    // AwardFragment.
    int iconResId = "1".equals(gender) ? R.drawable.ic_money : R.drawable.ic_income_diamond;
    RequestBuilder imageRequest = (RequestBuilder) Glide.with(getContext())
        .load(iconResId)
        .placeholder(R.drawable.ic_placeholder);
    imageRequest.into(ivMoney);
  }
}
