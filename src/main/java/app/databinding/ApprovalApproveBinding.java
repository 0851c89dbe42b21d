package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the approve dialog: title, content, the claim-by row (label, colon divider and value)
 * and the positive button. The claim-by row has no icon of its own, so iconClaimBy is its label.
 */
public abstract class ApprovalApproveBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelClaimBy;

    @NonNull
    public final TextView dividerClaimBy;

    @NonNull
    public final TextView tvClaimByValue;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    protected ApprovalApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentButton,
            LinearLayout contentClaim,
            TextView labelClaimBy,
            TextView dividerClaimBy,
            TextView tvClaimByValue,
            TextView tvContent,
            TextView tvPositive,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelClaimBy = labelClaimBy;
        this.dividerClaimBy = dividerClaimBy;
        this.tvClaimByValue = tvClaimByValue;
        this.tvContent = tvContent;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public TextView getIconClaimBy() {
        return labelClaimBy;
    }
}
