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

/**
 * Base for the checkout layout. Subclasses implement the two variable setters.
 */
abstract public class CheckoutBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final EditText NameEdit;
    public final EditText emailEdit;
    public final EditText phoneEdit;
    public final ImageView PlanImage;
    public final ToolbarBinding Toolbar;
    public final FlowLayout flowLayout;
    public final TextView ConsentText;
    public final TextView SubtitleText;
    public final TextView TitleText;
    public final TextView textView;
    // variables
    protected Boolean mAccepted;
    protected ViewAccessGuard mViewModel;

    /**
     * The actionText argument is accepted but not kept in a field.
     */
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
        this.NameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.PlanImage = planImage;
        this.Toolbar = toolbar;
        // Registers the toolbar as a contained binding of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.Toolbar);
        this.flowLayout = flowLayout;
        this.ConsentText = consentText;
        this.SubtitleText = subtitleText;
        this.TitleText = titleText;
        this.textView = textView;
    }
    // Methods
    public abstract void setViewModel(@Nullable ViewAccessGuard viewModel);
    public abstract void setAccepted(@Nullable Boolean accepted);
}
