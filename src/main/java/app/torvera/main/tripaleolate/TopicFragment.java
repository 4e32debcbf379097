package app.torvera.main.tripaleolate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.torvera.main.tri.BasePresenter;
import app.torvera.main.trypaflavine.TabPagerAdapter;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.TalkRepositoryBean;
import com.yansedd.xh.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tripack.ub9c8uc74c.ub9c8uc74c.ub9c8uc74c.uc0c1ud0dcub97c.ub9c8uc74c.ub9c8uc74c;

import trypa.tri.tripacks_2;
import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class TopicFragment extends BaseFragment implements TopicView {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public TabPagerAdapter pagerAdapter;
    public List<String> tags = (List) (new ArrayList());
    public List<Fragment> fragments = (List) (new ArrayList());

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new TopicPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        this.magicIndicator = (MagicIndicator) this.rootView.findViewById(R.id.magicIndicator);
        this.viewPager = (ViewPager) this.rootView.findViewById(R.id.viewpager);

        TabPagerAdapter adapter;
        adapter = new TabPagerAdapter(this.getChildFragmentManager(), (List<String>) tags, (List) this.fragments);
        this.pagerAdapter = adapter;
        ViewPager viewPager = this.viewPager;

        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
        TopicPresenter presenter = (TopicPresenter) this.presenter;

        // throws when the presenter has no settings
        if (presenter.settings == null) {
            throw null;
        } else {

            presenter.subscribe(RetrofitClient.getInstance().getApi().getTalkRepository(), new TopicCallback(presenter));

        }
    }


    @Override
    public void showTopics(List<? extends TalkRepositoryBean.DatasBean> data) {

        uafb8uc900ud788_2.고요한(data, "data");
        List tagList = (List) (new ArrayList());
        List fragmentList = (List) (new ArrayList());

        for (TalkRepositoryBean.DatasBean it : data) {
            String tag = it.getTag();
            uafb8uc900ud788_2.하고(tag, "d.tag");
            tagList.add(tag);
            List contentArray = it.getContentArray();
            uafb8uc900ud788_2.하고(contentArray, "d.contentArray");
            uafb8uc900ud788_2.고요한(contentArray, "data");

            ContentFragment fragment = new ContentFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", (Serializable) contentArray);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            adapter.titles.clear();
            adapter.fragments.clear();
            adapter.titles.addAll(tagList);
            adapter.fragments.addAll(fragmentList);
            adapter.notifyDataSetChanged();
        }
        ub9c8uc74c navigator;

        navigator = new ub9c8uc74c(this.activity);
        navigator.setAdapter(new TabNavigatorAdapter(this));
        MagicIndicator indicator = this.magicIndicator;
        uafb8uc900ud788_2.끝까지(indicator);
        indicator.setNavigator(navigator);
        tripacks_2.하고(this.magicIndicator, this.viewPager);
    }
}
