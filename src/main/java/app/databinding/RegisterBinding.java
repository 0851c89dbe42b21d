/*
 * Binds a registration form layout that has no variables. A static table gives the name, email,
 * mobile, birthdate, username and password fields, their error texts and the next button slots 1
 * to 19. mapBindings builds a twenty-entry array from the inflated tree with the root in slot 0.
 * The private constructor passes all twenty slots to FragmentRegister1Binding in that class's
 * parameter order. The dirty word only tracks whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class RegisterBinding extends FragmentRegister1Binding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Nineteen ids plus the root in slot 0 give the array size of 20 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 keeps the binding pending from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.edt_first_name, 1);
    sViewsWithIds.put(R.id.tv_error_first_name, 2);
    sViewsWithIds.put(R.id.edt_last_name, 3);
    sViewsWithIds.put(R.id.tv_error_last_name, 4);
    sViewsWithIds.put(R.id.edt_email, 5);
    sViewsWithIds.put(R.id.tv_error_email, 6);
    sViewsWithIds.put(R.id.edt_mobile, 7);
    sViewsWithIds.put(R.id.tv_error_mobile, 8);
    sViewsWithIds.put(R.id.content_birthdate, 9);
    sViewsWithIds.put(R.id.edt_birthdate, 10);
    sViewsWithIds.put(R.id.img_birth_date, 11);
    sViewsWithIds.put(R.id.tv_error_birthdate, 12);
    sViewsWithIds.put(R.id.edt_username, 13);
    sViewsWithIds.put(R.id.tv_error_username, 14);
    sViewsWithIds.put(R.id.edt_password, 15);
    sViewsWithIds.put(R.id.tv_error_password, 16);
    sViewsWithIds.put(R.id.edt_re_password, 17);
    sViewsWithIds.put(R.id.tv_error_re_password, 18);
    sViewsWithIds.put(R.id.tv_next, 19);
  }

  public RegisterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only resets the flags.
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

  private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order. It starts with the birthdate row from slot 9, then
    // the birthdate, email, first and last name inputs, with the root NestedScrollView from slot 0
    // passed eleventh.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[7]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        );
    // scrollView is the root from slot 0. Its lookup tag is cleared before setRootTag attaches
    // this binding to the root.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Sets the dirty word and schedules a rebind, so the first frame runs executeBindings.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id because the form declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
