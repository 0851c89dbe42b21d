/*
 * Binds a leaderboard screen's profile, points and rank to text views. Each setter stores its
 * value, sets its own dirty bit (profile 0x1, points 0x2, rank 0x4), notifies property listeners
 * and requests a rebind; invalidateAll sets 0x8 instead. executeBindings takes and clears the
 * flags under the lock. It then updates only the views whose own bit, or the 0x8 bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.user.BindingAdapters;
import app.customer.MemberProfile;

import com.xl.app.R;

public class LeaderboardBinding extends LeaderBoardBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Ten ids take slots 4 to 13. Slots 0 to 3 are not listed here: they hold the root and the three
   * bound text views, which mapBindings finds by their binding tags. That gives 14 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, including 0x8, so all three updates would run on a pass before
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.img_background, 4);
    sViewsWithIds.put(R.id.card_view_top, 5);
    sViewsWithIds.put(R.id.img_badge, 6);
    sViewsWithIds.put(R.id.tv_rank_text, 7);
    sViewsWithIds.put(R.id.content_point, 8);
    sViewsWithIds.put(R.id.card_view_tab, 9);
    sViewsWithIds.put(R.id.content_tab, 10);
    sViewsWithIds.put(R.id.tv_tab_mission, 11);
    sViewsWithIds.put(R.id.tv_tab_leaderboard, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
  }

  public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }    @Override
    public void setProfileModel(MemberProfile profile) {
        // Stores the profile first, then sets bit 0x1 under the lock, so a pass running on another
        // thread either sees the bit or takes it.
        this.profile = profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRank(java.lang.Integer rank) {
        // Rank uses bit 0x4. Its block unboxes the value and hands it to bindRank.
        this.rank = rank;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs afterwards marks the next
    // pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads each field once, so every block in this pass works from the same values.
    MemberProfile profile = this.profile;
    java.lang.String point = this.point;
    java.lang.Integer Rank = this.rank;

    // Stays 0 unless the rank or full-refresh bit is set. safeUnbox also turns a null rank into 0.
    int AndroidBinding = 0;
    java.lang.String name = null;
    if ((dirtyFlags & 0x9L) != 0) {



        // A null profile leaves name null, which empties the name view.
        if (profile != null) {
            name = profile.getDisplayName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {


        AndroidBinding = ViewDataBinding.safeUnbox(Rank);
    }
    // Example: after invalidateAll the flags are 0x8. 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all
    // non-zero, so all three views update.
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, name);
    }
    // Example: after only setPoints the flags are 0x2, and 0x2 & 0xa is non-zero, so only this
    // block runs.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.tvPoint, point);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Passes the unboxed rank together with both rank text views.
        BindingAdapters.bindRank(this.tvRank, AndroidBinding, this.tvRankText);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x8 alone makes every block run, so any bits already set add
      // nothing.
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }  private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not the slot numbers. The three bound text
    // views come from slots 1 to 3 and the id-mapped views from slots 4 to 13.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags on the three bound views, because mapBindings has already used them
    // to find these views.
    this.nameText.setTag(null);
    this.tvPoint.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }    @Override
    public void setPoints(java.lang.String point) {
        // Points use bit 0x2. The bit is set before requestRebind so that the scheduled pass sees
        // it.
        this.point = point;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; values arrive through the typed setters instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
