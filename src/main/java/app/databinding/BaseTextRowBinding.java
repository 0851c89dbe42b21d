package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for four text views, tvOne to tvFour, inside one LinearLayout. Each is fixed at
 * construction.
 */
public abstract class BaseTextRowBinding extends ViewDataBinding {

    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;

    protected BaseTextRowBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout linearLayout
            , final TextView tvOne
            , final TextView tvTwo
            , final TextView tvThree
            , final TextView tvFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
    }

}
