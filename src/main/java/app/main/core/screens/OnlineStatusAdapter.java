/*
 * Adapter for a list of online-status options, each row showing the option name and a tick on the
 * checked entry.
 */
package app.main.core.screens;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.OnlineStatusBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OnlineStatusAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        OnlineStatusBean bean = (OnlineStatusBean) item;
        holder.setText(R.id.tvStatus, bean.getName());
        ImageView ivTick = (ImageView) holder.getView(R.id.ivTick);
        // INVISIBLE rather than GONE keeps the tick's space, so rows keep the same layout whether
        // checked or not.
        ivTick.setVisibility(bean.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    public OnlineStatusAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
