package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a leader row: the rank image with the rank number, rank, name and point texts. The
 * divider image is passed in but not kept.
 */
public abstract class BaseImageTextBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRankNumber;

    protected BaseImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imgLine, ImageView image, TextView tvName,
                                    TextView tvPoints, TextView tvRank, TextView tvRankNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.tvRank = tvRank;
        this.tvRankNumber = tvRankNumber;
    }
}
