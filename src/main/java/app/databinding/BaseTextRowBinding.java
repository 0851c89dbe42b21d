/*
 * Abstract binding base that forwards the binding component, root and local field count to
 * ViewDataBinding and stores four text views by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for four text views, tvTitle, tvContent, tvNegative and tvPositive, inside one LinearLayout. Each is fixed at
 * construction.
 */
public abstract class BaseTextRowBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvNegative;
    public final TextView tvPositive;

    /**
     * Views map by position: tvOne, tvTwo, tvThree and tvFour become tvTitle, tvContent,
     * tvNegative and tvPositive, so a subclass that swaps two arguments swaps the fields.
     */
    protected BaseTextRowBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout linearLayout
            , final TextView tvOne
            , final TextView tvTwo
            , final TextView tvThree
            , final TextView tvFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvOne;
        this.tvContent = tvTwo;
        this.tvNegative = tvThree;
        this.tvPositive = tvFour;
    }

}
