/*
 * Builds the topic screen: a ViewPager of content pages with a MagicIndicator tab strip. initView
 * finds both views, wires the pager adapter to the shared tags and fragments lists, and starts the
 * topic request through TopicPresenter. When the result arrives, showTopics builds one tab title
 * and one ContentFragment per topic, swaps them into the pager adapter and attaches a fresh
 * navigator. showTopics depends on the views and adapter set up in initView, so initView must run
 * first.
 */
package app.torvera.main.tripaleolate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.main.ui.base.BaseMvpFragment;
import app.ui.main.base.BasePresenter;
import com.app.ui.feature.TabPagerAdapter;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.TalkRepositoryBean;
import com.yansedd.xh.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TopicFragment extends BaseMvpFragment implements TopicView {
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Stays null until initView runs; while it is null, showTopics skips refreshing the pages.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Both lists are given to the pager adapter in initView, and the tab adapter reads tags for
     * its count.
     */
    public List<String> tags = (List) (new ArrayList());
    public List<Fragment> fragments = (List) (new ArrayList());

    @Override
    public void loadData() {

    }

    /** The topics are asked for in initView. */
    @Override
    public void lazyLoad() {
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

        // If the layout has no pager, setup continues without attaching an adapter.
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
        // The cast holds because createPresenter returns a TopicPresenter.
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

        Intrinsics.checkNotNullParameter(data, "data");
        List tagList = (List) (new ArrayList());
        List fragmentList = (List) (new ArrayList());

        // For two topics tagged A and B, this yields the titles [A, B] and two ContentFragments,
        // each carrying its own topic's content list.
        for (TalkRepositoryBean.DatasBean it : data) {
            String tag = it.getTag();
            Intrinsics.checkNotNullExpressionValue(tag, "d.tag");
            tagList.add(tag);
            List contentArray = it.getContentArray();
            Intrinsics.checkNotNullExpressionValue(contentArray, "d.contentArray");
            Intrinsics.checkNotNullParameter(contentArray, "data");

            ContentFragment fragment = new ContentFragment();
            Bundle bundle = new Bundle();
            // The content list travels in the fragment's arguments under the key "content"; the
            // cast requires the list to be Serializable.
            bundle.putSerializable("content", (Serializable) contentArray);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // The adapter's own lists are cleared and refilled, then notified, so a new result
            // replaces every earlier page instead of adding to them.
            adapter.titles.clear();
            adapter.fragments.clear();
            adapter.titles.addAll(tagList);
            adapter.fragments.addAll(fragmentList);
            adapter.notifyDataSetChanged();
        }
        CommonNavigator navigator;

        // A new navigator is built and bound on every result. checkNotNull throws if the indicator
        // view was not found in initView.
        navigator = new CommonNavigator(this.activity);
        navigator.setAdapter(new TabNavigatorAdapter(this));
        MagicIndicator indicator = this.magicIndicator;
        Intrinsics.checkNotNull(indicator);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }
}
