package app.torvera.main.tripaleolate;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.TalkRepositoryBean;
import com.yansedd.xh.R;

import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;

public final class ContentAdapter extends ube44uc6b0uae30ub97c {

    @Override
    public void 致虛極(BaseViewHolder holder, Object o) {
        TalkRepositoryBean.DatasBean.ContentArrayBean item = (TalkRepositoryBean.DatasBean.ContentArrayBean) o;
        uafb8uc900ud788_2.고요한(holder, "holder");
        uafb8uc900ud788_2.고요한(item, "item");
        holder.setText(R.id.tvContent, item.getContent());
    }

    public ContentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        uafb8uc900ud788_2.고요한(data, "data");
    }

}
