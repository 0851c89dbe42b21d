/*
 * Abstract base binding whose constructor takes the binding component, root view, local field
 * count and the layout's typed views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clOnlyThisMonth, ImageView imgBadgeProfile, TextView tvPointBadgeProfile, TextView tvPointBadgeBalance, TextView tvReadyPoint, TextView tvApprovePoint, TextView tvBlockPoint, TextView tvWaitPoint, TextView tvExpirePoint, TextView tvThisMonth, TextView tvLastMonth, TextView tvNextMonth, TextView tvUnitThisMonth, TextView tvUnitLastMonth, TextView tvUnitNextMonth, TextView tvUnitName, TextView tvTotalPoint, TextView tvPointValue, TextView tvPointLabel) {
        // ViewDataBinding keeps the root view and sets up tracking for _localFieldCount observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
