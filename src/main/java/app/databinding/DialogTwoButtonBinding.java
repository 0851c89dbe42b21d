/*
 * Binds a two-button dialog layout that has no variables. A static table assigns slots to the
 * title, content, button row and both button views, and mapBindings builds a six-entry array. The
 * private constructor reorders those slots to fit the base constructor. A single dirty word, set
 * by invalidateAll and cleared by executeBindings, is all the state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class DialogTwoButtonBinding extends DialogTwoButtonBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Five ids occupy slots 1 to 5 and the root layout takes slot 0, so the size given to
   * mapBindings is 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a pass counts as pending from construction.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.content_button, 3);
    sViewsWithIds.put(R.id.tv_negative, 4);
    sViewsWithIds.put(R.id.tv_positive, 5);
  }

  public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, since there are no bound expressions.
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

  private DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in base-parameter order: button row from slot 3, content from slot 2, negative
    // from slot 4, positive from slot 5 and title from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tag on the root layout before setRootTag attaches this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because there are no layout variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
