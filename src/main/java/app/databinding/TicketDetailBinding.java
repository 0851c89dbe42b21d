/*
 * Binds a ticket detail layout that has no variables. A static table gives fifteen label, colon
 * and value text views slots 1 to 15, and mapBindings fills a sixteen-entry array with the root
 * LinearLayout in slot 0. The private constructor passes the slots to TicketDetailBaseBinding in
 * that class's parameter order. The only state is a dirty word set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class TicketDetailBinding extends TicketDetailBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so fifteen ids give an array of 16.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 means a pass is pending from the moment the binding is built.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tv_msisdn, 1);
    sViewsWithIds.put(R.id.tv_colon1, 2);
    sViewsWithIds.put(R.id.tv_msisdn_value, 3);
    sViewsWithIds.put(R.id.tv_imei, 4);
    sViewsWithIds.put(R.id.tv_colon2, 5);
    sViewsWithIds.put(R.id.tv_imei_value, 6);
    sViewsWithIds.put(R.id.tv_product, 7);
    sViewsWithIds.put(R.id.tv_colon3, 8);
    sViewsWithIds.put(R.id.tv_product_value, 9);
    sViewsWithIds.put(R.id.tv_submission_date, 10);
    sViewsWithIds.put(R.id.tv_colon5, 11);
    sViewsWithIds.put(R.id.tv_submission_date_value, 12);
    sViewsWithIds.put(R.id.tv_status, 13);
    sViewsWithIds.put(R.id.tv_colon6, 14);
    sViewsWithIds.put(R.id.tv_status_value, 15);
  }

  public TicketDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so the pass only clears the flags.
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

  private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base parameters, not the slots. The root from slot 0 comes first, then
    // the five colon views (slots 2, 5, 8, 11 and 14), then each label and its value. For example,
    // msisdn comes from slot 1 and its value from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the lookup tag on rootLayout; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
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
