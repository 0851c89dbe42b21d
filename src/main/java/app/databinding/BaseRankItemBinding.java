/*
 * Abstract binding base for a row layout that keeps a LinearLayout, an ImageView and four
 * TextViews in public final fields, chosen from the twelve views its subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRankItemBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView rejectButton;
    @NonNull
    public final TextView tvDateValue;
    @NonNull
    public final TextView tvMsisdnValue;
    @NonNull
    public final TextView tvStatusValue;
    @NonNull
    public final TextView tvTitle;

    /**
     * Ten of the twelve arguments are TextViews, so only their position tells them apart; a
     * subclass must pass them in exactly this order for each field to receive the intended view.
     */
    protected BaseRankItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull LinearLayout layoutRoot, @NonNull ImageView imgIcon, @NonNull TextView tvStart, @NonNull TextView tvAchieved, @NonNull TextView tvArrow, @NonNull TextView tvEnd, @NonNull TextView tvRank, @NonNull TextView tvTitle, @NonNull TextView tvName, @NonNull TextView tvProduct, @NonNull TextView tvPoint, @NonNull TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = layoutRoot;
        this.rejectButton = imgIcon;
        this.tvDateValue = tvRank;
        this.tvMsisdnValue = tvName;
        this.tvStatusValue = tvPoint;
        this.tvTitle = tvStatus;
    }
}
