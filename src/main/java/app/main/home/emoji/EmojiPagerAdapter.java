package app.main.home.emoji;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.home.input.PanelPagerAdapter;

/** PanelPagerAdapter (the pages of a panel) under the name the emoji panel uses. */
public class EmojiPagerAdapter extends PanelPagerAdapter {
    public EmojiPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
