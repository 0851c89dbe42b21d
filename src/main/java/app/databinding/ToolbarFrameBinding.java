package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

import app.user.ViewAccessGuard;

/**
 * Base for the route-container screens: an included toolbar binding, the status page and the
 * container that the screen's fragment is placed into. The view model is handed to the toolbar.
 */
public abstract class ToolbarFrameBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called.
     */
    @Nullable
    protected ViewAccessGuard mViewModel;

    @Nullable
    public final ToolbarBinding toolbar;

    @NonNull
    public final FlowLayout statusPage;

    @NonNull
    public final FrameLayout container;

    protected ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout container, ToolbarBinding toolbar, FlowLayout statusPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // The included toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.statusPage = statusPage;
    }

    public abstract void setViewModel(@Nullable ViewAccessGuard viewModel);

    @Nullable
    public ViewAccessGuard getViewModel() {
        return mViewModel;
    }
}
