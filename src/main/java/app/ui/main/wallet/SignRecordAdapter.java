package app.ui.main.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.TaskAwardSignBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;
import app.display.metrics.u5b88u975cu7be4_2;

public final class SignRecordAdapter extends ube44uc6b0uae30ub97c {
    public String gender;

    public SignRecordAdapter(int i, List data) {
        super(i, data);
        uafb8uc900ud788_2.고요한(data, "data");
        this.gender = "1";
        String string = u5b88u975cu7be4_2.마음().마음.getString("GENDER", "1");
        uafb8uc900ud788_2.하고(string, "getInstance().getString(Constant.KEY_GENDER, \"1\")");
        this.gender = string;
    }

    @Override
    public void 致虛極(BaseViewHolder baseViewHolder, Object obj) {
        TaskAwardSignBean.DatasBean item = (TaskAwardSignBean.DatasBean) obj;
        uafb8uc900ud788_2.고요한(baseViewHolder, "holder");
        uafb8uc900ud788_2.고요한(item, "item");
        baseViewHolder.setText(R.id.tvTitle, String.valueOf(item.getDesc()));
        String createTime = item.getCreateTime();
        uafb8uc900ud788_2.하고(createTime, "item.createTime");
        long parseLong = Long.parseLong(createTime);
        baseViewHolder.setText(R.id.tvTime,
                solsavex.tripack.ube44uc6b0uae30ub97c.ube44uc6b0uae30ub97c.trypanolysis.tripartient(new Date(parseLong)));
        View view = baseViewHolder.getView(R.id.tvDetail);
        TextView textView = (TextView) view;
        textView.setText(uafb8uc900ud788_2.trypa("+", item.getAward()));
        textView.setTextColor(uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.colorPrimary));
        View view2 = baseViewHolder.getView(R.id.ivMoney);
        ImageView imageView = (ImageView) view2;
        ((solsavex.uafb8uc900ud788.ub9c8uc74c.u5b88u975cu7be4_2) solsavex.uafb8uc900ud788.ub9c8uc74c.ube44uc6b0uae30ub97c.고요한(tryp())
                .tri(uafb8uc900ud788_2.마음("1", this.gender) ? R.drawable.ic_money : R.drawable.ic_income_diamond)
                .守靜篤(R.drawable.ic_placeholder)).trypanophobia(imageView);
    }
}
