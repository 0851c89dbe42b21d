/*
 * Abstract holder for a status row's label, name, date and time TextViews and its LinearLayout
 * panel, exposed as public final fields for subclasses to fill. The constructor forwards
 * component, root and field count to ViewDataBinding and stores each view under the field of the
 * same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding2 extends ViewDataBinding
{

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final LinearLayout panelLayout;

    protected StatusBinding2(  final Object bindingComponent,  final View root_view,  final int i,
                              final TextView labelView,
                              final TextView nameView,
                              final TextView dateView,
                              final TextView timeView,
                              final LinearLayout panelLayout)
    {
        super( bindingComponent,  root_view,  i);
        this.labelView = labelView;
        this.nameView  = nameView;
        this.dateView  = dateView;
        this.timeView  = timeView;
        this.panelLayout = panelLayout;
    }
}
