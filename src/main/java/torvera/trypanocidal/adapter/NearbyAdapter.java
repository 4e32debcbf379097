/*
 * Fills each row of a BaseQuickAdapter list with a cover photo loaded through Glide, plus name,
 * age, city and signature text. Two badge icons are shown or hidden according to the entry's live
 * type string.
 */
package torvera.trypanocidal.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spring.sunflower.bean.NearbyBean;
import com.yansedd.xh.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

public class NearbyAdapter extends BaseQuickAdapter {
    /**
     * i is the row layout resource id and list is the backing data, and both go straight to
     * BaseQuickAdapter.
     */
    public NearbyAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items arrive as plain Objects, so any entry that is not a NearbyBean.DatasBean throws a
        // ClassCastException here.
        NearbyBean.DatasBean datasBean2 = (NearbyBean.DatasBean) item;
        Glide.with(getContext()).load(datasBean2.getPhoto()).into((ImageView) baseViewHolder.getView(R.id.ivCover));
        baseViewHolder.setText(R.id.tvName, datasBean2.getNickname());
        baseViewHolder.setText(R.id.tvAge, datasBean2.getAge() + "岁");
        baseViewHolder.setText(R.id.tvHouse, datasBean2.getCity());
        baseViewHolder.setText(R.id.tvMark, datasBean2.getSignature());
        ImageView ivBeautyAuthMark = (ImageView) baseViewHolder.getView(R.id.ivBeautyAuthMark);
        ImageView ivRealAuthMark = (ImageView) baseViewHolder.getView(R.id.ivRealAuthMark);
        String liveType = datasBean2.getLiveType();
        // "-1" hides both badges, "0" shows only the real badge, and "1" shows both. Null or any
        // other value returns early and leaves both visibilities unchanged.
        if ("-1".equals(liveType)) {
            ivBeautyAuthMark.setVisibility(View.GONE);
            ivRealAuthMark.setVisibility(View.GONE);
            return;
        } else if ("0".equals(liveType)) {
            ivBeautyAuthMark.setVisibility(View.GONE);
        } else if ("1".equals(liveType)) {
            ivBeautyAuthMark.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        ivRealAuthMark.setVisibility(View.VISIBLE);
    }
}
