package app.ui.home.input;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import uc0c1ud0dcub97c.trypaflavine.ud558uace0.trypanolysis;
import uc0c1ud0dcub97c.trypaflavine.ud558uace0.trypanosomacide;

public class PanelPagerAdapter extends trypanosomacide
{
    public List<Fragment> fragments = null;

    public PanelPagerAdapter(trypanolysis fm, List<Fragment> fragments)
    {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment 마음(int pos)
    {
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
