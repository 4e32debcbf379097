/*
 * Binds each gift-income record to a list row with a title made of the sender's nickname, the gift
 * name and the count, the formatted creation time, and the amount in the primary color with a
 * diamond icon. BaseQuickAdapter calls convert once per row, using the layout given to the
 * constructor.
 */
package app.torvera.core.trypaflavine;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.tripack.base.base.AppUtils;
import androidx.core.content.ContextCompat;

public final class GiftIncomeAdapter extends BaseQuickAdapter<IncomeGiftBean.DatasBean, BaseViewHolder>
{
    @Override
    public void convert(BaseViewHolder baseViewHolder, IncomeGiftBean.DatasBean datasBean)
    {
        // For a count of 3 the title ends in "x3", placed directly after the gift name.
        baseViewHolder.setText(R.id.tvTitle, datasBean.getNickname() + "赠送" + datasBean.getGiftName() + "x" + datasBean.getNumber());
        // 创建一个Date对象，并指定个毫秒数
        Date date = new Date(datasBean.getCreateTime());
        baseViewHolder.setText(R.id.tvTime, AppUtils.formatTime(date));
        TextView tvDetail = baseViewHolder.getView(R.id.tvDetail);
        tvDetail.setText("+" + datasBean.getAmount());
        tvDetail.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        ImageView ivMoney = baseViewHolder.getView(R.id.ivMoney);
        ivMoney.setImageResource(R.drawable.ic_income_diamond);
    }

    public GiftIncomeAdapter(int layoutResId, List<IncomeGiftBean.DatasBean> data)
    {
        super(layoutResId, data);
    }
}
