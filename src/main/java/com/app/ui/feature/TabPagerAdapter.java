package com.app.ui.feature;

import androidx.fragment.app.Fragment;

import java.util.List;

import uc0c1ud0dcub97c.trypaflavine.ud558uace0.trypanolysis;
import uc0c1ud0dcub97c.trypaflavine.ud558uace0.trypanosomacide;

public class TabPagerAdapter extends trypanosomacide {
	
	public List<String> titles;
	
	public List<Fragment> fragments;
	
	public TabPagerAdapter(trypanolysis fm,List<String> titles,List<Fragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}
	
	@Override
	public int getCount() {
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
