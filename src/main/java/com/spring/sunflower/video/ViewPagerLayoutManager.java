package com.spring.sunflower.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import core.module.common.listener.VideoPageListener;

/** A LinearLayoutManager that pages one full-screen item at a time and reports the pages. */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public VideoPageListener pageListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null && getChildCount() == 1) pageListener.onPlay();
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null) pageListener.onPageRelease(drift >= 0, getPosition(view));
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(this);
            if (view != null && pageListener != null) {
                int position = getPosition(view);
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
