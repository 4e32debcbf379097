package app.mvp.core.module;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.FansBean;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.mvp.core.base.BasePresenter;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ub9c8uc74c.uc0c1ud0dcub97c_2;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ud558uace0.uace0uc694ud55c_2;
import solsavex.tripalmitin.ub9c8uc74c.ube44uc6b0uae30ub97c.ud558uace0.ud558uace0.uafb8uc900ud788_2;
import solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.uace0uc694ud55c.ube44uc6b0uae30ub97c;

public class FansFragment extends BaseFragment implements FansView, uafb8uc900ud788_2, uace0uc694ud55c_2 {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public FansAdapter adapter;

    public int page = 1;
    public List<FansBean.DatasBean> fans = new ArrayList<>();
    public String userId;
    public String type = "2";
    public int selectedPosition = -1;
    public boolean unfollowing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void initView() {

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvRecyclerView);
        emptyView = (LinearLayout) rootView.findViewById(R.id.llEmpty);

        adapter = new FansAdapter(R.layout.adapter_item_fans, fans);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        userId = getPrefString("USERID", "");

        adapter.마음(R.id.ivCover,R.id.btnAction);

        adapter.守靜篤 = new ube44uc6b0uae30ub97c() {
            @Override
            public void 마음(solsavex.solsavex.ub9c8uc74c.ub05duae4cuc9c0.ub9c8uc74c.ube44uc6b0uae30ub97c<?, ?> adapter, View view, int position) {
                FansBean.DatasBean fan = fans.get(position);
                switch (view.getId()){
                    case R.id.btnAction:
                        selectedPosition = position;
                        String isFavorite = fan.getIsFavorite();
                        if (isFavorite.equals("1")){
                            unfollowing = true;
                            ((FansPresenter) presenter).changeFollowState(fan.getMemberId(), "0");
                        }else {
                            unfollowing = false;
                            ((FansPresenter) presenter).changeFollowState(fan.getMemberId(), "1");
                        }
                        break;
                    case R.id.ivCover:
                        Intent intent1 = new Intent(getActivity(), PersonalDetailActivity.class);
                        intent1.putExtra("TARGET_ID", String.valueOf(fan.getMemberId()));
                        startActivity(intent1);
                        break;
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        refreshLayout.tripedal = this;
        refreshLayout.trypanophobia(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public void loadData() {
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void showEnd() {
        fans.get(selectedPosition).setIsFavorite(unfollowing? "0":"1");
        adapter.notifyDataSetChanged();
        selectedPosition = -1;
    }

    @Override
    public void showDone() {
        selectedPosition = -1;
    }

    @Override
    public void tripemonger(uc0c1ud0dcub97c_2 event) {
        page = 1;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void bronze(uc0c1ud0dcub97c_2 event) {
        page++;
        ((FansPresenter) presenter).loadFans(userId, String.valueOf(page), type);
    }

    @Override
    public void onFansLoaded(List<FansBean.DatasBean> data) {
        for (FansBean.DatasBean datasBean : data){
            datasBean.setFans(true);
        }
        if (page==1){
            if (data.size() > 0) {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.tripalmitate(data);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            adapter.고요한(data);
        }

        if (solsavex.torvera.ub9c8uc74c.trypaflavine.Trypaneidae()) {
            refreshLayout.tripal();
        }
        if (refreshLayout.trypaneid()) {
            refreshLayout.致虛極();
        }
    }
}
