/*
 * Holds the outer LinearLayout and the RecyclerView of a single-list layout, so callers can
 * configure the list without looking up views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * A subclass passes its root as rootLayout and the list as recyclerView, in that order.
     */
    protected RecyclerBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
