package app.torvera.main.tripaleolate;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.LatestVisitorBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;

public final class VisitorAdapter extends ube44uc6b0uae30ub97c {

    @Override
    public void 致虛極(BaseViewHolder holder, Object o) {
        LatestVisitorBean.DatasBean item = (LatestVisitorBean.DatasBean) o;
        uafb8uc900ud788_2.고요한(holder, "holder");
        uafb8uc900ud788_2.고요한(item, "item");
        holder.setText(R.id.tvName, item.getNickname());
        View view = holder.getView(R.id.ivCover);
        RoundedImageView imageView = (RoundedImageView) view;
        solsavex.uafb8uc900ud788.ub9c8uc74c.ube44uc6b0uae30ub97c.고요한(this.tryp()).tripacks(item.getPhoto()).守靜篤(R.drawable.ic_placeholder).trypanophobia(imageView);
        String createTime = item.getCreateTime();
        uafb8uc900ud788_2.하고(createTime, "item.createTime");
        long time = Long.parseLong(createTime);
        holder.setText(R.id.tvLastMessage, uafb8uc900ud788_2.trypa(solsavex.tripack.ube44uc6b0uae30ub97c.ube44uc6b0uae30ub97c.trypanolysis.tripartient(new Date(time)), "查看了你的资料"));
    }

    public VisitorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        uafb8uc900ud788_2.고요한(data, "data");
    }

}
