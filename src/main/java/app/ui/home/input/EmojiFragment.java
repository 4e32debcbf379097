/*
 * Inflates the emoji panel layout, keeps its pager and page indicator in public fields, and starts
 * at page 1 before asking EmojiUtils for that page's emoji index.
 */
package app.ui.home.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.spring.sunflower.bottompanel.EmojiIndicatorView;
import com.yansedd.xh.R;

import java.util.ArrayList;

import app.common.util.display.ScreenUtils;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;

public class EmojiFragment extends BaseFragment {
    public EmojiIndicatorView indicator;
    public int currentPage;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // framework.
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, false);
        viewPager = view.findViewById(R.id.vp_complate_emotion_layout);
        indicator = (EmojiIndicatorView) view.findViewById(R.id.ll_point_group);

        // Reset on every view creation, so a recreated view starts again at page 1.
        currentPage = 1;

        // Width left for each of seven columns after eight 12dp gaps.
        int itemWidth = (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 12.0F) * 8) / 7;
        new ArrayList<>();
        new ArrayList<>();
        EmojiUtils.getEmojiIndex(currentPage);
        return view;
    }
}
