/*
 * Holds the checkout screen's views and two binding variables, accepted and viewModel, which
 * subclasses set through the abstract setters. The constructor stores the views as public fields.
 * It also registers the included toolbar binding as contained, so rebind requests from the toolbar
 * are routed through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import app.user.ViewAccessGuard;

abstract public class CheckoutBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final EditText phoneEdit;
    public final ImageView logoImage;
    /**
     * This is a nested binding for the included toolbar layout rather than a plain view.
     */
    public final ToolbarBinding toolbar;
    public final FlowLayout statusPage;
    public final TextView tvErrorConfirmNewPwd;
    public final TextView tvErrorNewPwd;
    public final TextView noticeText;
    public final TextView tvErrorPwd;
    public final TextView actionText;
    // variables
    protected Boolean accepted;
    /**
     * Stays null until setViewModel is called.
     */
    protected ViewAccessGuard viewModel;

    protected CheckoutBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , EditText nameEdit
        , EditText emailEdit
        , EditText phoneEdit
        , ImageView planImage
        , ToolbarBinding toolbar
        , FlowLayout flowLayout
        , TextView consentText
        , TextView subtitleText
        , TextView titleText
        , TextView actionText
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.logoImage = planImage;
        this.toolbar = toolbar;
        // Must follow the toolbar assignment, because it links the toolbar's binding to this one;
        // from then on the toolbar's rebind requests reach this binding.
        setContainedBinding(this.toolbar);
        this.statusPage = flowLayout;
        this.tvErrorConfirmNewPwd = consentText;
        this.tvErrorNewPwd = subtitleText;
        this.noticeText = titleText;
        this.tvErrorPwd = titleText;
        this.actionText = textView;
    }
    // Methods
    public abstract void setViewModel(@Nullable ViewAccessGuard viewModel);
    /**
     * Accepts null; as with setViewModel, the implementing subclass decides how the value reaches
     * the views.
     */
    public abstract void setAccepted(@Nullable Boolean accepted);
}
