/*
 * Binds each balance entry to its list row. The row shows the coin amount, a price with the yuan
 * sign, and a corner mark for entries whose firstValid is "1". Its background and tick image
 * follow the item's checked flag.
 */
package app.mvp.core.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BalanceBean;
import com.yansedd.xh.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BalanceAdapter extends BaseQuickAdapter<BalanceBean.Data, BaseViewHolder> {
    public BalanceAdapter(int layoutResId, List<BalanceBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BalanceBean.Data item) {
        // Both parameters throw if null, before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvMoneyNum, item.getGoldCoin());
        // stringPlus joins the yuan sign with the money value; a null money shows as ￥null.
        holder.setText(R.id.tvRMB, Intrinsics.stringPlus("￥", item.getMoney()));
        TextView tvDonate = holder.getView(R.id.tvDonate);
        TextView cornerMark = holder.getView(R.id.tvCornerMark);
        // areEqual is null-safe, so a null firstValid hides the mark, as does any value other than
        // "1".
        if (Intrinsics.areEqual(item.getFirstValid(), "1")) {
            cornerMark.setVisibility(View.VISIBLE);
        }else {
            cornerMark.setVisibility(View.GONE);
        }
        ConstraintLayout clContainer = holder.getView(R.id.cl_container);
        ImageView ivChecked = holder.getView(R.id.iv_checked);
        // Each branch sets both the background and the tick visibility, because recycled rows keep
        // whatever the previous item set.
        if (item.getChecked()) {
            clContainer.setBackground(getContext().getDrawable(R.drawable.bg_shape_charge_checked));
            ivChecked.setVisibility(View.VISIBLE);
        }else{
            ivChecked.setVisibility(View.GONE);
            clContainer.setBackground(getContext().getDrawable(R.drawable.bg_shape_gray));
        }
    }

}
