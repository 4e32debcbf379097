/*
 * Binds each chat-income record to a list row with a title built from the sender's nickname, the
 * formatted creation time, and the amount shown as a positive figure with a diamond icon.
 * BaseQuickAdapter calls convert once per row, using the layout passed to the constructor.
 */
package app.torvera.core.trypaflavine;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.IncomeChatBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.tripack.base.base.AppUtils;
import androidx.core.content.ContextCompat;

public final class ChatIncomeAdapter extends BaseQuickAdapter<IncomeChatBean.DatasBean, BaseViewHolder>
{
    @Override
    public void convert(BaseViewHolder baseViewHolder, IncomeChatBean.DatasBean datasBean)
    {
        baseViewHolder.setText(R.id.tvTitle, "与" + datasBean.getNickname() + "聊天");
        // createTime arrives as a string of epoch milliseconds, so it is parsed first; a null or
        // non-numeric value makes Long.parseLong throw.
        Date date = new Date(Long.parseLong(datasBean.getCreateTime()));
        baseViewHolder.setText(R.id.tvTime, AppUtils.formatTime(date));
        TextView tvDetail = baseViewHolder.getView(R.id.tvDetail);
        tvDetail.setText("+" + datasBean.getAmount());
        tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        ImageView ivMoney = baseViewHolder.getView(R.id.ivMoney);
        ivMoney.setImageResource(R.drawable.ic_income_diamond);
    }

    public ChatIncomeAdapter(int layoutResId, List<IncomeChatBean.DatasBean> data)
    {
        super(layoutResId, data);
    }
}
