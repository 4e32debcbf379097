/*
 * Shows a list of tag labels as square text cells that alternate between right and left alignment
 * in a repeating four-position cycle, each with its own selected or normal background. getView
 * reuses recycled rows through TagViewHolder, reads each entry's checked flag and name from the
 * shared data list, and reports taps to OnTagClickListener by position. The adapter never changes
 * a checked flag itself; it only passes on the tapped position.
 */
package com.app.ui.feature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spring.sunflower.bean.LabelBean;
import app.common.util.display.ScreenUtils;
import com.yansedd.xh.R;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    public List<LabelBean.DatasBean> data;

    public LayoutInflater inflater;

    public int itemSize;

    public OnTagClickListener listener;

    public TagAdapter(Context context, List<LabelBean.DatasBean> data) {
        super();
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        // 90dp is converted to pixels once here, and the value is used for both width and height,
        // so every tag cell is square.
        itemSize = ScreenUtils.dp2pxInt(context, 90);
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;

        // A new row is inflated only when there is no recycled view; its holder is stored in the
        // view's tag so reuse skips the findViewById lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_item_tag_select, null);
            holder = new TagViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        // The index picks one of four styles, e.g. position 6 gives 6 % 4 = 2, so it aligns right
        // with the style-2 background; even indices align right, odd ones left.
        int index = position % 4; // 计算当前是第几章排图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tagText.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        // Both alignment rules are cleared first because a recycled view may still carry the rule
        // from its earlier position, and the cell would otherwise end up with both left and right
        // rules.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        if (data.get(position).isChecked()) {
            switch (index) {
                case 0:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_0_selected);
                    break;
                case 1:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_1_selected);
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_2_selected);
                    break;
                case 3:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_3_selected);
                    break;
            }
        } else {
            switch (index) {
                case 0:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_0_normal);
                    break;
                case 1:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_1_normal);
                    break;
                case 2:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_2_normal);
                    break;
                case 3:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    holder.tagText.setBackgroundResource(R.drawable.bg_tag_select_3_normal);
                    break;
            }
        }

        holder.tagText.setText(data.get(position).getName());

        // The click handler is set again on each bind so a recycled view reports its current
        // position; the listener field is read at click time, so it may be set after the rows are
        // built.
        holder.tagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onTagClick(position);
                }
            }
        });

        return convertView;

    }

    public class TagViewHolder {

        public TextView tagText;

        public TagViewHolder(View view) {
            tagText = (TextView) view.findViewById(R.id.tag_tv);
        }
    }

    /**
     * Receives the adapter position of the tapped tag.
     */
    public interface OnTagClickListener {
        void onTagClick(int currentPosition);
    }
}
