/*
 * Serves as the base type for a tabbed screen binding. It holds four panels, a FlowLayout, a
 * non-swipe view pager and an included toolbar binding as public fields, plus a view model that
 * subclasses store through setViewModel. The constructor links the toolbar binding to this one so
 * the two rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;

import app.user.ViewAccessGuard;

public abstract class TabsBaseBinding extends ViewDataBinding {
  public final LinearLayout contentCheckIn;

  public final LinearLayout contentClaim;

  public final LinearLayout contentData;

  public final LinearLayout contentNewSign;

  public final FlowLayout statusPage;

  public final DisableSwipeViewPager viewPager;

  protected ViewAccessGuard viewModel;

  protected TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout missionPanel, LinearLayout rankPanel, LinearLayout rulesPanel,
      LinearLayout tabPanel, ToolbarBinding tabs, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, FlowLayout flowLayout, FrameLayout frameLayout,
      DisableSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Panel parameters map by position: missionPanel to contentCheckIn, rankPanel to contentClaim,
    // rulesPanel to contentData and tabPanel to contentNewSign.
    this.contentCheckIn = missionPanel;
    this.contentClaim = rankPanel;
    this.contentData = rulesPanel;
    this.contentNewSign = tabPanel;
    this.tabs = tabs;
    // Must follow the assignment above. It registers the toolbar binding as contained in this one,
    // so the toolbar's rebind requests go through this binding.
    setContainedBinding(this.tabs);
    // The flowLayout parameter becomes statusPage.
    this.statusPage = flowLayout;
    this.viewPager = viewPager;
  }

  /**
   * Final, and assigned in the constructor before setContainedBinding uses it.
   */
  public final ToolbarBinding tabs;

  /**
   * Subclasses store the value in viewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(ViewAccessGuard viewModel);

  public ViewAccessGuard getViewModel() {
    // Returns null until a subclass has stored a view model.
    return viewModel;
  }
}
