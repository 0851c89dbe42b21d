/*
 * Abstract binding base for a tabbed screen with an included toolbar. It exposes the toolbar's own
 * binding, three tab labels and a ViewPager, and leaves storing the view model and visibility flag
 * to subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import app.user.ViewAccessGuard;

public abstract class BaseLoginBinding extends ViewDataBinding  {

    public final ToolbarBinding layoutToolbar;
    /**
     * Same ToolbarBinding instance as layoutToolbar, reachable under a second name.
     */
    public final ToolbarBinding toolbarLayout;
    public final FlowLayout statusPage;
    public final TextView tvTabCheckIn;
    public final TextView tvTabGetting;
    public final TextView tvTabRedeem;
    public final ViewPager viewPager;
    protected ViewAccessGuard viewModel;
    protected Boolean visible;

    protected BaseLoginBinding(Object bindingComponent, View view, int localFieldCount, CardView titleBar,  LinearLayout contentLayout,  ToolbarBinding layoutToolbar,  FlowLayout flowLayout,  TextView primaryText, TextView secondaryText, TextView tertiaryText, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.toolbarLayout = layoutToolbar;
        // Registers the toolbar as a contained binding, so rebind requests from the toolbar are
        // routed through this parent binding.
        setContainedBinding(this.layoutToolbar);
        this.statusPage = flowLayout;
        this.tvTabCheckIn = primaryText;
        this.tvTabGetting = secondaryText;
        this.tvTabRedeem = tertiaryText;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses store the value in the protected field and schedule a rebind.
     */
    public abstract void setViewModel(ViewAccessGuard viewModel);
    public abstract void setVisible(Boolean Visible);
}
