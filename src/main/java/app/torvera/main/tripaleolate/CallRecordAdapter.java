/*
 * Binds each call-record row. It loads the caller's photo into a rounded avatar, shows the
 * nickname as the title and shows the record's creation time as a formatted date. Each untyped
 * list item is cast to CallRecordBean.DatasBean, so the list given to the constructor must hold
 * only that type.
 */
package app.torvera.main.tripaleolate;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.CallRecordBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.blankj.utilcode.util.TimeUtils;
import android.graphics.drawable.Drawable;

public final class CallRecordAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // A list item of any other type throws ClassCastException here, before any view is
        // touched.
        CallRecordBean.DatasBean item = (CallRecordBean.DatasBean) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View view = holder.getView(R.id.rivAvatar);
        RoundedImageView imageView = (RoundedImageView) view;
        // The same drawable is used as placeholder during loading and as error image, so a failed
        // load falls back to it as well.
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(item.getPhoto()).placeholder(R.drawable.ic_placeholder);
        request = request.error(R.drawable.ic_placeholder);
        request.into(imageView);
        BaseViewHolder viewHolder = holder;
        int titleId = R.id.tvTitle;
        // String.valueOf turns a null nickname into the text "null" instead of throwing.
        String title = String.valueOf(item.getNickname());
        viewHolder.setText(titleId, (CharSequence) title);
        // createTime is taken as epoch milliseconds, so a value of 0 prints the epoch start. A
        // null createTime throws on longValue().
        holder.setText(R.id.tvTime, TimeUtils.date2String(new Date(item.getCreateTime().longValue())));
    }

    public CallRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
