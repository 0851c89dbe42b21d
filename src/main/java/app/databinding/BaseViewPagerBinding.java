/*
 * Abstract binding base that keeps a ConstraintLayout and a LoopViewPager as public final fields,
 * assigned once from the root1 and pager arguments after the binding component, root and local
 * field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;

public abstract class BaseViewPagerBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final LoopViewPager viewPager;

    protected BaseViewPagerBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ConstraintLayout root1
            , final LoopViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = root1;
        this.viewPager = pager;
    }

}
