/*
 * Abstract binding base exposing a single ViewPager, which a subclass passes in after
 * ViewDataBinding registers the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BasePagerBinding extends ViewDataBinding  {

    public final ViewPager viewPager;

    protected BasePagerBinding(Object bindingComponent, View view, int localFieldCount, ViewPager pagerView) {
        super(bindingComponent, view, localFieldCount);
        this.viewPager = pagerView;
    }
}
