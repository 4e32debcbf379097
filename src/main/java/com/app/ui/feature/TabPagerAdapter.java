/*
 * Feeds a ViewPager its fragments and page titles from two parallel lists. The page count comes
 * from titles alone, so fragments needs at least as many entries, in the same order.
 */
package com.app.ui.feature;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {
	
	public List<String> titles;
	
	public List<Fragment> fragments;
	
	public TabPagerAdapter(FragmentManager fm,List<String> titles,List<Fragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}
	
	@Override
	public int getCount() {
		// A null titles list yields zero pages, but getPageTitle and getItem have no such guard.
		if(titles == null){
			return 0;
		}
		return titles.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
	
	@Override
	public Fragment getItem(int pos) {
		return fragments.get(pos);
	}
	
}
