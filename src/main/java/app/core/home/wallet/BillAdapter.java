package app.core.home.wallet;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BillListBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import runtime.support.checks.RuntimeChecks;
import support.core.content.ColorResources;

import app.misc.time.format.DateFormatter;
import app.ui.common.adapter.base.BaseAnchorAdapter;

public final class BillAdapter extends BaseAnchorAdapter {

    public BillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        RuntimeChecks.checkParameterNotNull(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        BillListBean.Data item = (BillListBean.Data) o;
        RuntimeChecks.checkParameterNotNull(holder, "holder");
        RuntimeChecks.checkParameterNotNull(item, "item");
        holder.setText(R.id.tvTitle,"充值" + item.getGoldCoin() + "金币");
        holder.setText(R.id.tvTime, DateFormatter.format(new Date(Long.parseLong(item.getCreateTime()))));
        TextView detailText = (TextView)holder.getView(R.id.tvDetail);
        int goldCoin = Integer.parseInt(item.getGoldCoin());
        String detail = item.getGoldCoin();
        if (goldCoin >= 0) {
            detailText.setText(RuntimeChecks.stringPlus("+", detail));
            detailText.setTextColor(ColorResources.getColor(getContext(), R.color.colorPrimary));
        } else {
            detailText.setText(String.valueOf(detail));
            detailText.setTextColor(ColorResources.getColor(getContext(), R.color.green));
        }
    }
}
