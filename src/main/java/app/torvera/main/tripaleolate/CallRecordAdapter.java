package app.torvera.main.tripaleolate;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.CallRecordBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;
import solsavex.uafb8uc900ud788.ub9c8uc74c.u5b88u975cu7be4_2;

public final class CallRecordAdapter extends ube44uc6b0uae30ub97c {
    @Override
    public void 致虛極(BaseViewHolder holder, Object o) {
        CallRecordBean.DatasBean item = (CallRecordBean.DatasBean) o;
        uafb8uc900ud788_2.고요한(holder, "holder");
        uafb8uc900ud788_2.고요한(item, "item");
        View view = holder.getView(R.id.rivAvatar);
        RoundedImageView imageView = (RoundedImageView) view;
        u5b88u975cu7be4_2 request = solsavex.uafb8uc900ud788.ub9c8uc74c.ube44uc6b0uae30ub97c.고요한(tryp()).tripacks(item.getPhoto()).守靜篤(R.drawable.ic_placeholder);
        request = (u5b88u975cu7be4_2) request.고요한(R.drawable.ic_placeholder);
        request.trypanophobia(imageView);
        BaseViewHolder viewHolder = holder;
        int titleId = R.id.tvTitle;
        String title = String.valueOf(item.getNickname());
        viewHolder.setText(titleId, (CharSequence) title);
        holder.setText(R.id.tvTime, solsavex.tripack.ube44uc6b0uae30ub97c.ube44uc6b0uae30ub97c.trypanolysis.tripartient(new Date(item.getCreateTime().longValue())));
    }

    public CallRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        uafb8uc900ud788_2.고요한(data, "data");
    }
}
