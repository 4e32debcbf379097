package app.mvp.core.module;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.spring.sunflower.bean.FansBean;
import com.yansedd.xh.R;

import java.util.List;

import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c;
import solsavex.uafb8uc900ud788.ub9c8uc74c.u5b88u975cu7be4_2;

public class FansAdapter extends ube44uc6b0uae30ub97c<FansBean.DatasBean, BaseViewHolder> {
    public FansAdapter(int layoutResId, List<FansBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void 致虛極(BaseViewHolder holder, FansBean.DatasBean item) {
        u5b88u975cu7be4_2 request = (u5b88u975cu7be4_2) ((u5b88u975cu7be4_2) solsavex.uafb8uc900ud788.ub9c8uc74c.ube44uc6b0uae30ub97c.고요한(tryp()).tripacks(item.getPhoto()).守靜篤(R.drawable.ic_placeholder)).고요한(R.drawable.ic_placeholder);
        ImageView cover = holder.getView(R.id.ivCover);
        request.trypanophobia(cover);
        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvMark, item.getCity());
        MaterialButton btnAction = holder.getView(R.id.btnAction);
        boolean isFans = item.isFans();
        boolean isFavorite = item.getIsFavorite().equals("1");
        String str;
        if (isFans) {
            if (!isFavorite) {
                btnAction.setBackgroundColor(uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.colorPrimary));
                str = "关注TA";
            } else {
                btnAction.setBackgroundColor(uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.gray_4));
                str = "互相关注";
            }
        } else {
            if (!isFavorite) {
                btnAction.setBackgroundColor(uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.colorPrimary));
                str = "已关注";
            } else {
                btnAction.setBackgroundColor(uc0c1ud0dcub97c.tryp.uace0uc694ud55c.ub9c8uc74c.비우기를(tryp(), R.color.gray_4));
                str = "互相关注";
            }
        }
        btnAction.setText(str);
    }
}
