/*
 * Binds each WithdrawRecordBean.DatasBean row to a withdrawal-record layout. It shows a title
 * chosen by status, the creation time, and the amount as a green deduction.
 */
package app.core.home.wallet;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.WithdrawRecordBean;
import com.yansedd.xh.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import app.tripack.base.base.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WithdrawRecordAdapter extends BaseQuickAdapter {

    public WithdrawRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }


    @Override
    public void convert(BaseViewHolder helper, Object o) {
        WithdrawRecordBean.DatasBean item = (WithdrawRecordBean.DatasBean) o;
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String status = item.getStatus();
        if (status != null) {
            // The hash of a one-character string equals that character's code, so the switch
            // narrows by hash and equals confirms the match. A null status, or any status other
            // than "0", "1" or "2", sets no title.
            int i = status.hashCode();
            switch (i) {
                case 48: // '0'
                    if (status.equals("0")) {
                        helper.setText(R.id.tvTitle, (CharSequence) "\u94bb\u77f3\u63d0\u73b0(\u5ba1\u6838\u4e2d)");
                        break;
                    }
                    break;
                case 49: // '1'
                    if (status.equals("1")) {
                        helper.setText(R.id.tvTitle, (CharSequence) "\u94bb\u77f3\u63d0\u73b0(\u5df2\u901a\u8fc7)");
                        break;
                    }
                    break;
                case 50: // '2'
                    if (status.equals("2")) {
                        helper.setText(R.id.tvTitle, (CharSequence) "\u94bb\u77f3\u63d0\u73b0(\u5df2\u62d2\u7edd)");
                        break;
                    }
                    break;
                default:
                    break;
            }
        }

        // createTime is a boxed epoch-millisecond value, so a null value throws
        // NullPointerException on unboxing.
        helper.setText(R.id.tvTime, AppUtils.formatTime(new Date(item.getCreateTime().longValue())));
        TextView textView = (TextView) helper.getView(R.id.tvDetail);
        // Every amount gets a minus prefix, so an amount of "100" shows as "-100" regardless of
        // status.
        textView.setText(Intrinsics.stringPlus("-", item.getAmount()));
        int color = ContextCompat.getColor(getContext(), R.color.green);
        textView.setTextColor(color);
    }

}
