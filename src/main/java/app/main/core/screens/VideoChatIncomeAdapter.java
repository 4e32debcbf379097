/*
 * Binds each video-chat income record to a row. The row shows a title with the partner's nickname
 * and call duration, a formatted timestamp, and the earned amount with a diamond icon.
 */
package app.main.core.screens;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.IncomeVideoChatBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.tripack.base.base.AppUtils;
import androidx.core.content.ContextCompat;


public final class VideoChatIncomeAdapter extends BaseQuickAdapter {
    public VideoChatIncomeAdapter(int layoutResID, List data) {
        super(layoutResID, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        IncomeVideoChatBean.DatasBean temp = (IncomeVideoChatBean.DatasBean) item;

        // String.valueOf turns a null nickname into the text "null" rather than throwing.
        final String name = String.valueOf(temp.getNickname());
        // Integer.parseInt throws NumberFormatException if the duration string is empty or not a
        // whole number, so the value must be numeric.
        holder.setText(R.id.tvTitle, "与" + name + "视频 时长" + AppUtils.formatDuration(Integer.parseInt(temp.getDurationTime())));
        holder.setText(R.id.tvTime, AppUtils.formatTime(new Date(temp.getCreateTime())));
        TextView tvDetail = (TextView) holder.getView(R.id.tvDetail);
        // The amount is always shown as a gain, prefixed with "+" and coloured with colorPrimary.
        tvDetail.setText("+" + temp.getAmount());
        tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        ImageView ivMoney = (ImageView) holder.getView(R.id.ivMoney);
        ivMoney.setImageResource(R.drawable.ic_income_diamond);
    }
}
