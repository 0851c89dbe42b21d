/*
 * Abstract binding base for a web page screen with a root layout, a FlowLayout, an included
 * toolbar binding and a WebView, plus a bindable viewModel whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseWebPageBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final FlowLayout flowLayout;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    // bindings
    protected ViewAccessGuard viewModel;
    public abstract void setViewModel(ViewAccessGuard viewModel);

    protected BaseWebPageBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ConstraintLayout root1
            , final FlowLayout flowLayout
            , final ToolbarBinding toolbar
            , final WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.flowLayout = flowLayout;
        this.toolbar = toolbar;
        // Registers this binding as the container of the included toolbar binding, so the
        // toolbar's rebind requests go through this binding. It runs after toolbar is assigned
        // because it reads that field.
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

}
