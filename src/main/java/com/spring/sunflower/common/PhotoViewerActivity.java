/*
 * Shows a list of image paths, passed in the launching intent, as swipeable full-screen pages
 * starting at a requested index, and closes when a page is tapped. The window is made fullscreen
 * in the pre-layout hook, then initView reads the extras, builds the adapter and binds it to the
 * pager.
 */
package com.spring.sunflower.common;

import android.view.WindowManager;

import com.spring.sunflower.widget.FixViewPager;
import com.yansedd.xh.R;

import java.util.ArrayList;

import app.ui.home.base.BaseActivity;
import solsavex.torvera.ub9c8uc74c.trypaflavine.PhotoPagerAdapter;

public final class PhotoViewerActivity extends BaseActivity {
    public PhotoPagerAdapter photoAdapter;
    public FixViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_viewer;
    }

    @Override
    public void initView() {
        ArrayList<String> photoList =
                getIntent().getStringArrayListExtra("photoListViewer");
        // Falls back to the first page when the launcher passes no position.
        int position = getIntent().getIntExtra("photoCurrentPosition", 0);
        viewPager = findViewById(R.id.viewpager);
        photoAdapter = new PhotoPagerAdapter(this, photoList);
        if (viewPager != null) {
            viewPager.setAdapter(photoAdapter);
            viewPager.setCurrentItem(position);
        }
        if (photoAdapter != null) {
            photoAdapter.setListener(new PhotoPagerAdapter.PhotoActionListener() {
                @Override
                public void onItemClick(int position) {
                    onBackPressed();
                }

                @Override
                public void onItemLongClick(int position) {

                }
            });
        }
    }

    @Override
    public void initBeforeLayout() {
        // Mask and value are both FLAG_FULLSCREEN, so only that window flag is switched on and the
        // other flags keep their values.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
