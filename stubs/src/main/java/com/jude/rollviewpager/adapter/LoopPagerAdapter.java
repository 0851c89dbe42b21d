// Stand-in for the RollViewPager library (not served by any registry here): only the members this app calls.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

/**
 * Adapter whose pages repeat without end: subclasses give getRealCount() pages through getView and
 * the pager shows them over and over in both directions.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LOOPS = 400;

    /** The view this adapter is made for; RollPagerView itself recenters it on data changes. */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public final int getCount() {
        int real = getRealCount();
        return real <= 1 ? real : real * LOOPS;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after notifyDataSetChanged, so changed data shows at once.
        return POSITION_NONE;
    }
}
