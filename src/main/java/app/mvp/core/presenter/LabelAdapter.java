/*
 * Binds each label item to its row by showing the item's name in tvLabel and tinting that view's
 * background according to the item's checked state.
 */
package app.mvp.core.presenter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.LabelBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LabelAdapter extends BaseQuickAdapter<LabelBean.DatasBean, BaseViewHolder> {
    public LabelAdapter(int layoutResId, List<LabelBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelBean.DatasBean dataBean) {
        TextView title = (TextView) baseViewHolder.getView(R.id.tvLabel);
        // mutate() confines the color change to this view, so other views sharing the background
        // resource are not recolored; the layout background must be a GradientDrawable or the cast
        // throws.
        GradientDrawable bg = (GradientDrawable) title.getBackground().mutate();
        // 选中时使用标签自身颜色, 否则为灰色
        bg.setColor(Color.parseColor(dataBean.isChecked() ? "#" + dataBean.getColor() : "#CCCCCC"));
        title.setText(dataBean.getName());
    }
}
