package app.mvp.core.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BalanceBean;
import com.yansedd.xh.R;

import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;

public final class BalanceAdapter extends ube44uc6b0uae30ub97c<BalanceBean.Data, BaseViewHolder> {
    public BalanceAdapter(int layoutResId, List<BalanceBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    public void 致虛極(BaseViewHolder holder, BalanceBean.Data item) {
        uafb8uc900ud788_2.고요한(holder, "holder");
        uafb8uc900ud788_2.고요한(item, "item");
        holder.setText(R.id.tvMoneyNum, item.getGoldCoin());
        holder.setText(R.id.tvRMB, uafb8uc900ud788_2.trypa("￥", item.getMoney()));
        TextView tvDonate = holder.getView(R.id.tvDonate);
        TextView cornerMark = holder.getView(R.id.tvCornerMark);
        if (uafb8uc900ud788_2.마음(item.getFirstValid(), "1")) {
            cornerMark.setVisibility(View.VISIBLE);
        }else {
            cornerMark.setVisibility(View.GONE);
        }
        ConstraintLayout clContainer = holder.getView(R.id.cl_container);
        ImageView ivChecked = holder.getView(R.id.iv_checked);
        if (item.getChecked()) {
            clContainer.setBackground(tryp().getDrawable(R.drawable.bg_shape_charge_checked));
            ivChecked.setVisibility(View.VISIBLE);
        }else{
            ivChecked.setVisibility(View.GONE);
            clContainer.setBackground(tryp().getDrawable(R.drawable.bg_shape_gray));
        }
    }

}
