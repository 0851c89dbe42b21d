/*
 * Abstract data-binding base for a tabbed screen. It keeps its layouts, chip FlowLayout,
 * swipe-disabled pager, text views and an included ToolbarBinding as final fields, plus a
 * protected ViewAccessGuard model that the subclass sets through setTabModel. The constructor
 * registers the included toolbar binding with this binding right after assigning its field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.user.ViewAccessGuard;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;

public abstract class TabsBinding extends ViewDataBinding{
  public final TextView emptyText;

  public final DisableSwipeViewPager pager;

  public final FlowLayout chipFlow;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  public final TextView badgeText;

  public final ToolbarBinding tabNavigator;

  public final TextView subtitleText;

  public final LinearLayout toolbarLayout;

  protected ViewAccessGuard tabModel;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout,
      LinearLayout linearLayout, ToolbarBinding tabNavigator, FlowLayout chipFlow,
      TextView titleText, TextView subtitleText, TextView badgeText, TextView emptyText,
      DisableSwipeViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.pager = pager;
    this.chipFlow = chipFlow;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.badgeText = badgeText;
    this.tabNavigator = tabNavigator;
    // setContainedBinding makes this binding the container of the toolbar binding, so rebind
    // requests from the toolbar go through this outer binding. It reads the field, so it must
    // follow the assignment above.
    setContainedBinding(this.tabNavigator);
    this.subtitleText = subtitleText;
    // Stored from the parameter named linearLayout.
    this.toolbarLayout = linearLayout;
  }

  public abstract void setTabModel(ViewAccessGuard tabModel);

}
