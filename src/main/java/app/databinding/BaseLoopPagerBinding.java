/*
 * Abstract binding base that forwards the three base arguments to ViewDataBinding and exposes a
 * single LoopViewPager as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;

public abstract class BaseLoopPagerBinding extends ViewDataBinding {

    public final LoopViewPager viewPager;

    protected BaseLoopPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                   LoopViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
