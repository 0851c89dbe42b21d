package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding
{
    @NonNull
    public final TextView  tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView  tvPositive;

    /**
     * Abstract holder that exposes three TextViews of a small layout. The constructor hands
     * component, root and count to ViewDataBinding, then stores titleView as tvContent,
     * subTitleView as tvNegative and valueView as tvPositive.
     */
    protected TextViewsBinding( final Object bindingComponent, final View root_view, final int i,
                                final LinearLayout layout,
                                final TextView titleView,
                                final TextView subTitleView,
                                final TextView valueView)
    {
        super( bindingComponent,  root_view,  i);
        this.tvContent = titleView;
        this.tvNegative = subTitleView;
        this.tvPositive = valueView;
    }
}
