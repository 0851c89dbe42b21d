// Stand-in for the RollViewPager library (not served by any registry here): only the members this app calls.
package com.jude.rollviewpager;

/** A view that shows which page of a RollPagerView is current. */
public interface HintView {
    /** Called when the page count changes. */
    void initView(int length, int gravity);

    /** Called when the current page changes; current is in 0 until length. */
    void setCurrent(int current);
}
