/*
 * Binds each BillListBean.Data row of a BaseQuickAdapter list to a bill item layout. The title and
 * timestamp are built from the row, and the coin amount is shown with a sign and a colour.
 */
package app.core.home.wallet;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BillListBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import app.tripack.base.base.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BillAdapter extends BaseQuickAdapter {

    public BillAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The list is untyped, so each element must be a BillListBean.Data or this cast throws
        // ClassCastException.
        BillListBean.Data item = (BillListBean.Data) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvTitle,"充值" + item.getGoldCoin() + "金币");
        // createTime is a string of epoch milliseconds; a non-numeric value throws
        // NumberFormatException here.
        holder.setText(R.id.tvTime, AppUtils.formatTime(new Date(Long.parseLong(item.getCreateTime()))));
        TextView detailText = (TextView)holder.getView(R.id.tvDetail);
        int goldCoin = Integer.parseInt(item.getGoldCoin());
        String detail = item.getGoldCoin();
        // Zero and positive amounts get a plus sign, so "50" shows "+50". Negative strings already
        // carry their minus, so "-20" stays "-20" and is shown in green.
        if (goldCoin >= 0) {
            detailText.setText(Intrinsics.stringPlus("+", detail));
            detailText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            detailText.setText(String.valueOf(detail));
            detailText.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        }
    }
}
