/*
 * Binds each BlackListBean.DatasBean row to a black-list item layout. Glide loads the photo into
 * ivCover and the nickname is shown in tvName.
 */
package app.core.home.wallet;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.BlackListBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public class BlackListAdapter extends BaseQuickAdapter {

    public BlackListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The list is untyped, so each element must be a BlackListBean.DatasBean or this cast
        // throws ClassCastException.
        BlackListBean.DatasBean item = (BlackListBean.DatasBean) o;
        Glide.with(getContext())
                .load(item.getPhoto())
                .into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.getNickname());
    }
}
