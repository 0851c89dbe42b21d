/*
 * Holds, for a layout-specific subclass, the banner's ConstraintLayout and its RollPagerView in
 * public final fields; the screen sets the pager's adapter and paging, since no variable or
 * binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jude.rollviewpager.RollPagerView;

/**
 * Base for the dashboard's rolling banner: the auto-paging pager in its ConstraintLayout.
 */
public abstract class BaseRollPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RollPagerView viewPager;

    protected BaseRollPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            RollPagerView viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.viewPager = viewPager;
    }
}
