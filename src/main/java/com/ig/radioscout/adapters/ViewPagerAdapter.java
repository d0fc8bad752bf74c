/*
 * Feeds a ViewPager a list of ready-made page views. setPages replaces them, and each page view
 * itself is the key that ViewPager tracks.
 */
package com.ig.radioscout.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> pages;
    
    public ViewPagerAdapter() {
        pages = new ArrayList<>();
    }
    
    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        View pageView = pages.get(position);
        parent.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View)view);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so
        // replaced pages show.
        return POSITION_NONE;
    }

    public void setPages(List<View> pages) {
        this.pages.clear();
        // Copies the references into the adapter's own list; null or empty input leaves no pages.
        if (pages != null && !pages.isEmpty())
            this.pages.addAll(pages);
        notifyDataSetChanged();
    }
}
