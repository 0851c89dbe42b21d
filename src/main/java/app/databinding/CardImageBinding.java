/*
 * Binds a card layout that has no variables. A static id table gives each view a slot, the public
 * constructor maps the inflated tree into an array, and the private constructor hands the slots to
 * the base class. The only state is one dirty word: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class CardImageBinding extends CardImageBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Gives mapBindings a slot for each view id. Slot 0 holds the root layout, so two ids need an
   * array of 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before its first call.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.img, 2);
  }

  public CardImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // There are no variables to write to views, so a pass only clears the flags.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to find this view. setRootTag then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
