/*
 * Builds an emoji input panel made of a paged view of emoji pages and a horizontal strip of tabs.
 * onCreateView inflates the layout and keeps the pager and tab list. onStart rebuilds the pages,
 * the pager adapter and the tabs every time the fragment starts, so it depends on the views from
 * onCreateView already being set. The selected tab index is saved to shared preferences, and tab
 * clicks go to an EmotionTabListener that is given this fragment.
 */
package app.main.home.chat;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spring.sunflower.widget.NoSmoothViewPager;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.core.util.ui.AppUtils;
import app.log.util.TextBuilders;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.main.home.emoji.ChatInputMode;
import app.main.home.emoji.EmojiCore;
import app.ui.home.input.EmojiFragment;
import app.main.home.emoji.EmojiInputHelper;
import app.main.home.emoji.EmojiPage;
import app.ui.home.input.PanelPagerAdapter;
import app.ui.home.input.EmotionTab;
import app.main.home.emoji.EmotionTabAdapter;

public class EmotionSubFragment extends BaseFragment {
    public NoSmoothViewPager viewPager;
    public RecyclerView recyclerHorizontal;
    /**
     * The pager adapter is built on this same list. onStart clears it and refills it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab. onStart resets it to 0 before saving it.
     */
    public int currentPosition = 0;
    public EmotionTabAdapter emotionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_emotion_sub, container, false);
        viewPager = (NoSmoothViewPager)rootView.findViewById(R.id.vp_emotionview_layout);
        recyclerHorizontal = (RecyclerView)rootView.findViewById(R.id.recyclerview_horizontal);
        // Called only for its side effects. The returned instance is not kept.
        EmojiInputHelper.getInstance(getActivity());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing first means each restart ends with exactly one page, not one more page appended
        // after the earlier ones.
        fragments.clear();
        // 确保EmojiCore单例已创建
        if (EmojiCore.instance == null) {
            synchronized (EmojiCore.class) {
                if (EmojiCore.instance == null) {
                    EmojiCore.instance = new EmojiCore();
                }
            }
        }

        Bundle b = new Bundle();
        b.putInt("EMOTION_MAP_TYPE", 1);
        EmojiFragment ief = (EmojiFragment) BaseFragment.newFragment(EmojiFragment.class, b);

        EmojiPage emojiPage = new EmojiPage(ChatInputMode.EMOTION);
        fragments.add(emojiPage);
        // 初始化一个viewpager
        PanelPagerAdapter emojiPagerAdapter = new PanelPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(emojiPagerAdapter);

        // 为每个fragment创建一个tab，第一个为选中状态
        List<EmotionTab> emojiTabs = new ArrayList<>();
        // With the single page added above, only i == 0 runs, which gives one selected emoji tab.
        // Any later pages would get the add icon and be unselected.
        for (int i = 0; i < fragments.size(); i++) {
            // Logs the page count on every pass of the loop.
            log(TextBuilders.create("fragment.size=").append(fragments.size()).toString());
            EmotionTab emojiTab = new EmotionTab();
            Resources resources = getResources();
            if(i==0){
                emojiTab.icon = resources.getDrawable(R.drawable.ic_more_emoji);
                emojiTab.selected = true;
            }else{
                emojiTab.icon = resources.getDrawable(R.drawable.ic_add);
                emojiTab.selected = false;
            }
            emojiTabs.add(emojiTab);
        }
        // 保存当前选中的tab位置
        currentPosition = 0;
        Context activity = getActivity();
        int position = currentPosition;
        (AppUtils.sharedPreferences = activity.getSharedPreferences("CURRENT_POSITION_FLAG", Context.MODE_PRIVATE)).edit()
                .putInt("CURRENT_POSITION_FLAG", position).commit();

        emotionAdapter = new EmotionTabAdapter(getActivity(), emojiTabs); // adapter设置
        recyclerHorizontal.setHasFixedSize(true);
        recyclerHorizontal.setAdapter(emotionAdapter);
        // A span count of 1 with horizontal orientation lays the tabs out in a single scrolling
        // row.
        recyclerHorizontal.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));

        // Set after the adapter is attached. The listener receives this fragment itself.
        emotionAdapter.onTabListener = new EmotionTabListener(EmotionSubFragment.this);

    }

}
