/*
 * Feeds a fixed list of fragments to a view pager, one page per list entry in list order;
 * destroyItem only defers to the base class.
 */
package app.ui.home.input;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PanelPagerAdapter extends FragmentPagerAdapter
{
    public List<Fragment> fragments = null;

    public PanelPagerAdapter(FragmentManager fm, List<Fragment> fragments)
    {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int pos)
    {
        // Positions outside the list throw from List.get.
        return fragments.get(pos);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        super.destroyItem(container, position, object);
    }
}
