/*
 * Binds a post list layout that has no variables. A static table gives ten view ids their slots,
 * and mapBindings fills an eleven-entry array from the inflated tree. The private constructor
 * passes the slots up so the base class can store them as fields. The dirty word only records
 * whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xl.app.R;

public class PostListBinding extends PostListBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Ten ids take slots 1 to 10 and the root takes slot 0, which gives the array size of 11 used
   * below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 marks a pass as due from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.swipeRefresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.img_attach, 3);
    sViewsWithIds.put(R.id.img_preview, 4);
    sViewsWithIds.put(R.id.img_send, 5);
    sViewsWithIds.put(R.id.edt_post, 6);
    sViewsWithIds.put(R.id.layout_attach, 7);
    sViewsWithIds.put(R.id.img_capture, 8);
    sViewsWithIds.put(R.id.img_pick_gallery, 9);
    sViewsWithIds.put(R.id.imageView, 10);
  }

  public PostListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flags.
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

  private PostListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters, not the slots. For example, edt_post in slot 6 becomes
    // edtPost, img_preview in slot 4 becomes imgPreview and swipeRefresh in slot 1 is passed last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // this.root is the base field holding slot 0, while the bare root on the next line is the
    // constructor's View parameter.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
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
