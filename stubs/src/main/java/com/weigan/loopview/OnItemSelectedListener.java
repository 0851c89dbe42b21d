// Stand-in for the LoopView wheel picker library (not served by any registry here): only the members this app calls.
package com.weigan.loopview;

/** Told the index of the item the wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
