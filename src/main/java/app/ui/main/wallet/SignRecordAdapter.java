/*
 * Binds sign-in award records into list rows: each row shows the description, a formatted time, a
 * plus-prefixed award amount and an icon chosen by the stored gender preference. The gender is
 * read once from preferences when the adapter is built, so rows bound later keep that value even
 * if the preference changes.
 */
package app.ui.main.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.display.metrics.AppConfig;

public final class SignRecordAdapter extends BaseQuickAdapter {
    public String gender;

    public SignRecordAdapter(int i, List data) {
        super(i, data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.gender = "1";
        // A missing GENDER key falls back to "1", the same value set on the line before.
        String string = AppConfig.getInstance().prefs.getString("GENDER", "1");
        Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(Constant.KEY_GENDER, \"1\")");
        this.gender = string;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        TaskAwardSignBean.DatasBean item = (TaskAwardSignBean.DatasBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tvTitle, String.valueOf(item.getDesc()));
        String createTime = item.getCreateTime();
        Intrinsics.checkNotNullExpressionValue(createTime, "item.createTime");
        // createTime must hold decimal digits only; it is read as milliseconds for Date, and any
        // other text makes parseLong throw NumberFormatException.
        long parseLong = Long.parseLong(createTime);
        baseViewHolder.setText(R.id.tvTime,
                app.tripack.base.base.AppUtils.formatTime(new Date(parseLong)));
        View view = baseViewHolder.getView(R.id.tvDetail);
        TextView textView = (TextView) view;
        // stringPlus appends the award to "+", so an award of 50 shows as "+50".
        textView.setText(Intrinsics.stringPlus("+", item.getAward()));
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorPrimary));
        View view2 = baseViewHolder.getView(R.id.ivMoney);
        ImageView imageView = (ImageView) view2;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                .load(Intrinsics.areEqual("1", this.gender) ? R.drawable.ic_money : R.drawable.ic_income_diamond)
                .placeholder(R.drawable.ic_placeholder)).into(imageView);
    }
}
