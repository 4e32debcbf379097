package app.client.core.feature;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BillBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import app.tripack.base.base.AppUtils;

/** One coin movement of the bill details: what it was, when, and the coins (+ in, - out). */
public final class BillAdapter extends BaseQuickAdapter<BillBean.DatasBean, BaseViewHolder> {

    public BillAdapter(int layoutResId, List<BillBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BillBean.DatasBean item) {
        holder.setText(R.id.tvTitle, item.getDetail());
        holder.setText(R.id.tvTime, AppUtils.formatTime(new Date(item.getCreateTime())));
        TextView detail = holder.getView(R.id.tvDetail);
        detail.setText(item.getGoldCoin());
        boolean spent = item.getGoldCoin() != null && item.getGoldCoin().startsWith("-");
        detail.setTextColor(ContextCompat.getColor(getContext(), spent ? R.color.green : R.color.colorPrimary));
        holder.setImageResource(R.id.ivMoney, R.drawable.ic_money);
    }
}
