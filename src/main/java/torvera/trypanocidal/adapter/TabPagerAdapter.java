/*
 * Supplies a ViewPager with fragments and tab titles taken from two parallel lists, where index i
 * of each list belongs to the same tab.
 */
package torvera.trypanocidal.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    public List<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> list, List<String> list2) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = list2;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least as many entries or getItem
        // goes out of bounds.
        return this.titles.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
