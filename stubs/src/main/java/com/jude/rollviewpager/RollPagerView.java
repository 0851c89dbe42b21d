// Stand-in for the RollViewPager library (not served by any registry here): only the members this app calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * A ViewPager that turns to the next page every few seconds (paused while touched or detached),
 * with a hint view of page dots at the bottom.
 */
public class RollPagerView extends RelativeLayout {
    /**
     * The roll delay is fixed at three seconds in this stub.
     */
    private static final long PLAY_DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private PagerAdapter adapter;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            handler.postDelayed(this, PLAY_DELAY_MS);
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            moveToLoopStart();
            updateHint();
            restartRolling();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet here only reaches the RelativeLayout constructor, so no rollviewpager_ XML
     * attribute (play delay, hint gravity and the like) takes effect in this stub, unlike the
     * library, which reads them.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null && realCount() > 0) {
                    hintView.setCurrent(position % realCount());
                }
            }
        });
        setHintView(new DotHintView(context));
    }

    /** Replaces the page hint; null removes it. A non-null hint must be a View. */
    public void setHintView(HintView hint) {
        if (hintView instanceof View) {
            removeView((View) hintView);
        }
        hintView = hint;
        if (hint instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView((View) hint, params);
            updateHint();
        }
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        viewPager.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(dataObserver);
            moveToLoopStart();
        }
        updateHint();
        restartRolling();
    }

    private int realCount() {
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /** A looping adapter starts in the middle of its range so it can be paged both ways. */
    private void moveToLoopStart() {
        if (adapter instanceof LoopPagerAdapter) {
            int real = realCount();
            int count = adapter.getCount();
            if (real > 1 && viewPager.getCurrentItem() < real) {
                int middle = count / 2;
                viewPager.setCurrentItem(middle - middle % real, false);
            }
        }
    }

    private void updateHint() {
        if (hintView == null) {
            return;
        }
        int real = realCount();
        hintView.initView(real, Gravity.CENTER);
        if (real > 0) {
            hintView.setCurrent(viewPager.getCurrentItem() % real);
        }
    }

    private void restartRolling() {
        handler.removeCallbacks(rollTask);
        if (isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(rollTask, PLAY_DELAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(rollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartRolling();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }
}
