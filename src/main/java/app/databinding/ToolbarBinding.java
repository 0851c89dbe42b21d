/*
 * Abstract binding for a toolbar layout. It holds a container, the toolbar, three icons and six
 * text views as public final fields. It also holds one binding variable, model, a ViewAccessGuard
 * that a concrete subclass receives through setModel. The constructor only stores views; any
 * binding of model happens in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass implementing setModel can store and read it; it is null until
     * a value is stored.
     */
    @Nullable
    protected ViewAccessGuard model;

    @NonNull
    public final ConstraintLayout contentPoint;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvHelp;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout root, ImageView ivBack, ImageView ivLogo, ImageView ivMenu,
                             TextView tvTitle, Toolbar toolbar, TextView tvSubtitle, TextView tvStep,
                             TextView tvCounter, TextView tvAction, TextView tvHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's root parameter is kept as contentPoint; no field is named root.
        this.contentPoint = root;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvStep = tvStep;
        this.tvCounter = tvCounter;
        this.tvAction = tvAction;
        this.tvHelp = tvHelp;
    }

    /**
     * Abstract, so both storing the value and any rebind come from the concrete subclass.
     */
    public abstract void setModel(@Nullable ViewAccessGuard model);
}
