/*
 * Shows one line of topic text per row by casting each item to
 * TalkRepositoryBean.DatasBean.ContentArrayBean and writing its content into tvContent.
 */
package app.torvera.main.tripaleolate;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.TalkRepositoryBean;
import com.yansedd.xh.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ContentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The list given to the constructor must hold only content entries; any other item makes
        // this cast throw ClassCastException.
        TalkRepositoryBean.DatasBean.ContentArrayBean item = (TalkRepositoryBean.DatasBean.ContentArrayBean) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvContent, item.getContent());
    }

    public ContentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

}
