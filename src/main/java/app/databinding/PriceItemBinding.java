/*
 * Holds typed references to a price row's root layout and its name, price and date texts. The two
 * inner LinearLayouts passed to the constructor are accepted but not kept, so callers can reach
 * only the four stored views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;


    protected PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentBaht
        , android.widget.LinearLayout contentDate
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }


}
