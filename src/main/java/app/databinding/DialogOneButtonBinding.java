/*
 * Binds a one-button dialog layout that has no variables. A static id table gives the title,
 * content, button row and positive text their slots, and mapBindings fills a five-entry array. The
 * private constructor passes the slots up in the order the base class expects. The dirty word only
 * tracks whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class DialogOneButtonBinding extends DialogOneButtonBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Four ids take slots 1 to 4. Slot 0 is the root card, so the array has 5 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final CardView cardRoot;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.content_button, 3);
    sViewsWithIds.put(R.id.tv_positive, 4);
  }

  public DialogOneButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // With no variables there is nothing to bind, so a pass just clears the flags.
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

  private DialogOneButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base parameters, not the slot numbers. For example, positiveText
    // is the third argument and comes from slot 4, which tv_positive fills.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The root view of this layout is a CardView taken from slot 0.
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty word and requests a rebind, so the first frame runs executeBindings.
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
