// Stand-in for the RollViewPager library (not served by any registry here): only the members this app calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** The default hint of RollPagerView: one dot per page, the current one filled white. */
class DotHintView extends View implements HintView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int length;
    private int current;

    DotHintView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
        int padding = Math.round(8 * density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * This stub ignores the gravity argument and always centers the dots through RollPagerView's
     * layout rules. The library's hint views use gravity to align the dots left, center or right.
     */
    @Override
    public void initView(int length, int gravity) {
        this.length = length;
        current = 0;
        setVisibility(length > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(length * 2 * radius + Math.max(0, length - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < length; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + gap), cy, radius, paint);
        }
    }
}
