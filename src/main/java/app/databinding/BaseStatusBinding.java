/*
 * Abstract binding base for a status row: after ViewDataBinding is set up, the constructor keeps
 * the status container, the row's LinearLayout and three text views as public final fields, while
 * the date container is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusBinding extends ViewDataBinding {

    public final LinearLayout contentStatus;
    public final LinearLayout root;
    public final LinearLayout contentView;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvStatus;

    protected BaseStatusBinding(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout contentDate,
                                LinearLayout contentStatus,
                                LinearLayout root2,
                                TextView tvDate,
                                TextView tvName,
                                TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);

        this.contentStatus = contentStatus;
        this.root = root2;
        // root and contentView both hold the root2 layout, so either name reaches the same view.
        this.contentView = root2;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }
}
