/*
 * Abstract binding base for a screen with a container, an included toolbar and a FlowLayout status
 * page; it keeps those three as public final fields, leaves setModel to subclasses, and getModel
 * reads the shared mModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseMainBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it, so getModel can return null.
     */
    protected ViewAccessGuard mModel;

    public final LinearLayout container;
    public final ToolbarBinding toolbar;
    public final FlowLayout statusPage;

    protected BaseMainBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout container,
                              FrameLayout statusPage,
                              ToolbarBinding toolbar,
                              FlowLayout flowLayout) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.toolbar = toolbar;
        // Records this binding as the toolbar binding's container, so rebind requests from the
        // toolbar binding are passed up through this binding.
        setContainedBinding(this.toolbar);
        // The field is filled from the flowLayout argument; the FrameLayout parameter named
        // statusPage is not stored.
        this.statusPage = flowLayout;
    }

    public abstract void setModel(ViewAccessGuard model);

    public ViewAccessGuard getModel() {
        return mModel;
    }
}
