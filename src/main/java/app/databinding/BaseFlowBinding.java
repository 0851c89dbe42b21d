/*
 * Abstract binding base for a layout with an email input, an included toolbar binding, a flow
 * layout and three text views, plus one view model set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import app.user.ViewAccessGuard;

public abstract class BaseFlowBinding extends ViewDataBinding  {

    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final FlowLayout statusPage;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView sendButton;

    // values
    protected ViewAccessGuard viewModel;

    // Setters
    public abstract void setViewModel(@NonNull ViewAccessGuard Model);

    protected BaseFlowBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull EditText etInput, @NonNull ImageView imgIcon, @NonNull ToolbarBinding toolbar, @NonNull FlowLayout flowTags, @NonNull TextView tvHint, @NonNull TextView tvLabel, @NonNull TextView tvError, @NonNull TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = etInput;
        // Both toolbar fields hold the same included binding instance, so either name reaches the
        // same toolbar.
        this.layoutToolbar = toolbar;
        this.toolbarLayout = toolbar;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this parent binding; the field must be assigned before this call.
        setContainedBinding(this.layoutToolbar);
        this.statusPage = flowTags;
        this.alertText = tvHint;
        this.backButton = tvError;
        this.sendButton = tvSubmit;
    }
}
