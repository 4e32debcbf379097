package app.ui.chat.panel;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.home.input.EmotionTabAdapter;

/** An emoji page with its tab strip (the type of EmotionMainFragment.emotionPage; TabItemClickListener switches it). */
public class EmotionPageFragment extends Fragment {
    public ViewPager viewPager;
    public EmotionTabAdapter tabAdapter;
    public int currentPosition;
}
