/*
 * Binds each recent-visitor row with the nickname, the photo in a rounded cover, and a line giving
 * how long ago the visit was, followed by a fixed phrase saying the visitor viewed the profile.
 * Items must be LatestVisitorBean.DatasBean.
 */
package app.torvera.main.tripaleolate;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.LatestVisitorBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class VisitorAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        LatestVisitorBean.DatasBean item = (LatestVisitorBean.DatasBean) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvName, item.getNickname());
        View view = holder.getView(R.id.ivCover);
        RoundedImageView imageView = (RoundedImageView) view;
        Glide.with(this.getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_placeholder).into(imageView);
        String createTime = item.getCreateTime();
        Intrinsics.checkNotNullExpressionValue(createTime, "item.createTime");
        // createTime arrives as a string of epoch milliseconds. Non-numeric text throws
        // NumberFormatException, and "60000" is read as one minute after the epoch.
        long time = Long.parseLong(createTime);
        // getFriendlyTimeSpanByNow gives a relative phrase measured from now, and stringPlus
        // appends the fixed suffix to it.
        holder.setText(R.id.tvLastMessage, Intrinsics.stringPlus(TimeUtils.getFriendlyTimeSpanByNow(new Date(time)), "查看了你的资料"));
    }

    public VisitorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

}
