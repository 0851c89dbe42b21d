/*
 * Binds a toolbar layout to a ViewAccessGuard that decides which toolbar parts show and supplies
 * the title, action text and counter. setModel stores the model, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and reads the whole model once when either bit is set. It then turns the model's booleans into
 * View visibilities and writes them together with the title, counter text, action and a logo click
 * listener. ClickListener is created once and forwards logo taps to whichever model it was last
 * bound to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xl.app.R;
import app.user.BindingAdapters;
import app.user.ViewAccessGuard;

public class LogoutBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts bindingLink;
    private static final SparseIntArray viewIdMap;
    /**
     * Created on the first bind with a non-null model and kept across later rebinds.
     */
    private ClickListener clickListener;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        bindingLink = null;
        viewIdMap = new SparseIntArray();
        // The root is slot 0 and slots 1 to 7 hold views tagged in the layout; these four id-only
        // views take slots 8 to 11 of the 12-slot array.
        LogoutBinding.viewIdMap.put(R.id.toolbar, 8);
        LogoutBinding.viewIdMap.put(R.id.content_point, 9);
        LogoutBinding.viewIdMap.put(R.id.tv_point_top, 10);
        LogoutBinding.viewIdMap.put(R.id.tv_logout, 11);
    }

    public LogoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, bindingLink, viewIdMap));
    }

    private LogoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {

        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9],
                (ImageView)bindings[2], (ImageView)bindings[5],
                (ImageView)bindings[6], (TextView)bindings[3],
                (Toolbar) bindings[8], (TextView)bindings[11],
                (TextView)bindings[4], (TextView)bindings[7],
                (TextView)bindings[1], (TextView)bindings[10]);
        // Clears the layout tags of the views found by tag; setRootTag then links root to this
        // binding, and invalidateAll queues the first pass.
        this.ivBack.setTag((Object) null);
        this.ivLogo.setTag((Object) null);
        this.ivMenu.setTag((Object) null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvTitle.setTag((Object) null);
        this.tvStep.setTag((Object) null);
        this.tvCounter.setTag((Object) null);
        this.tvAction.setTag((Object) null);
        this.setRootTag(root);
        (this).invalidateAll();
    }

    @Override
    public void setModel(@Nullable ViewAccessGuard model) {
        this.model = model;
        synchronized((Object) this) {
            this.dirtyFlags |= 0x1L;
        }
        (this).notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized((Object) this) {
            if (this.dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized((Object) this) {
            // Uses bit 0x2, distinct from setModel's 0x1; executeBindings tests 0x3, so either bit
            // rebinds every view.
            this.dirtyFlags = 0x2L;
        }
        (this).requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setModel call made during the pass starts
        // another rebind.
        long dirtyFlags = 0L;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean backVisibility = false;
        boolean menuVisibility = false;
        boolean stepVisibility = false;
        ViewAccessGuard model = this.model;
        int animStep = 0;
        ClickListener clickListener = null;
        String title = null;
        boolean logo = false;
        boolean highlighted = false;
        String buttonTitle = null;

        String modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndMenuVisibility = null;

        int backViewVisibility = 0;
        int menuViewVisibility = 0;
        int stepViewVisibility = 0;
        int logoViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0x0L)
        {
            // With a null model every boolean stays false and the count stays 0. Back, menu, step,
            // logo and counter then all become 8 (gone), the title is null, the counter text is
            // "0", and the logo gets a null listener.
            if (model != null) {
                backVisibility = model.isBackVisible();
                title =  model.getTitle();
                menuVisibility = model.isMenuVisible();
                stepVisibility = model.isStepVisible();
                buttonTitle =  model.getActionText();
                if (this.clickListener == null) {
                    this.clickListener = new LogoutBinding.ClickListener();
                }
                // This branch runs only with a non-null model, so bindModel returns the shared
                // listener and the logo receives it below.
                clickListener = this.clickListener.bindModel( model);
                logo = model.isLogoVisible();
                highlighted = model.isActionHighlighted();
                animStep =  model.getCount();
            }

            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= (backVisibility ? 512L : 256L);
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                 dirtyFlags |= (menuVisibility ? 32L : 16L);
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                 dirtyFlags |= (stepVisibility ? 128L : 64L);
            }

            if ((dirtyFlags & 0x3L) != 0x0L) {
                // A true logo sets bit 0x2000 in the local copy, which the counter branch below
                // tests; a false logo sets 0x400 and 0x1000 instead and leaves that branch
                // skipped.
                if (logo) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                }
            }

            // View.VISIBLE (0) when the model flag is true, View.GONE (8) otherwise.
            backViewVisibility = backVisibility ? 0 : 8;
            menuViewVisibility =  menuVisibility ? 0 : 8;
            stepViewVisibility = stepVisibility ? 0 : 8;

            logoViewVisibility = logo ? 0 : 8;

            // The count is shown as plain decimal text; for example, 3 becomes "3".
            modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndMenuVisibility = String.valueOf(animStep);
        }

        boolean modelAnimStepGreaterThan0 = false;
        int modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndLogoViewGoneElse = 0;

        if ((dirtyFlags & 0x2000L) != 0x0L) {
            modelAnimStepGreaterThan0 = (animStep > 0);
            if ((dirtyFlags & 0x2000L) != 0x0L) {
                dirtyFlags |= (modelAnimStepGreaterThan0 ? 8L : 4L);
            }
            // Example: a true logo with count 3 gives 0, a visible counter; the same logo with
            // count 0 gives 8.
            modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndLogoViewGoneElse = ((modelAnimStepGreaterThan0) ? 0 : 8);
        }
        // the counter shows only when the logo is visible and the count is positive
        int counterVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {

                counterVisibility = logo ? modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndLogoViewGoneElse : 8;
        }

        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.ivBack.setVisibility(backViewVisibility);
            this.ivLogo.setOnClickListener( clickListener);
            this.ivLogo.setVisibility(logoViewVisibility);
            this.ivMenu.setVisibility(menuViewVisibility);
            BindingAdapters.bindTitle( this.tvTitle, title);
            this.tvStep.setVisibility(stepViewVisibility);
            TextViewBindingAdapter.setText( this.tvCounter, modelHasbackVisibilityAnimCloseStepAndSubTitleAndPartnerLabelAndPartnerAndMenuVisibility);
            this.tvCounter.setVisibility(counterVisibility);
            BindingAdapters.bindAction( this.tvAction, buttonTitle, tvHelp, highlighted);

        }
    }

    public static class ClickListener implements View.OnClickListener {
        private ViewAccessGuard viewAccessGuard;

        public LogoutBinding.ClickListener bindModel(final  ViewAccessGuard viewAccessGuard) {
            this.viewAccessGuard = viewAccessGuard;
            // Returns null for a null model, so no click listener is set; the model is stored in
            // either case.
            return (LogoutBinding.ClickListener) ((viewAccessGuard == null) ? null : (LogoutBinding.ClickListener) this);
        }

        @Override
        public void onClick(final View view) {
            // Calls the model bound last; executeBindings attaches this listener only right after
            // binding a non-null model.
            this.viewAccessGuard.onLogoClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, because the model arrives only through setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
