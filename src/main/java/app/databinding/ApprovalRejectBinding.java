package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the reject dialog: title, content, the claim-by row (label, colon divider, value and
 * the line below it), the reason field and the two buttons. The claim-by row has no icon of its
 * own, so iconClaimBy is its label.
 */
public abstract class ApprovalRejectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dividerClaimByBottom;

    @NonNull
    public final TextView labelClaimBy;

    @NonNull
    public final TextView dividerClaimBy;

    @NonNull
    public final TextView tvClaimByValue;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final EditText tvSign;

    @NonNull
    public final TextView tvTitle;

    protected ApprovalRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content,
            LinearLayout contentButton,
            ImageView dividerClaimByBottom,
            TextView labelClaimBy,
            TextView dividerClaimBy,
            TextView tvClaimByValue,
            TextView tvContent,
            TextView tvNegative,
            TextView tvPositive,
            EditText tvSign,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerClaimByBottom = dividerClaimByBottom;
        this.labelClaimBy = labelClaimBy;
        this.dividerClaimBy = dividerClaimBy;
        this.tvClaimByValue = tvClaimByValue;
        this.tvContent = tvContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSign = tvSign;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public TextView getIconClaimBy() {
        return labelClaimBy;
    }
}
