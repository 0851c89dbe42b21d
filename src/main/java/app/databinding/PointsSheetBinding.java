/*
 * Abstract data-binding base for a points sheet. It stores its layouts, list, icon and text views
 * as final fields and holds two protected models, a UserInfo and a ClaimFormatter, which a
 * subclass sets through the abstract setters. Two pairs of fields name one view each: btnLogout is
 * the same TextView as hintText, and tvVersion is the view passed as badgeText. Text or listeners
 * set through either name land on that one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.format.ClaimFormatter;
import app.userinfo.UserInfo;

public abstract class PointsSheetBinding extends ViewDataBinding{
  /**
   * Set through setProfileModel, not through a setter named after the field.
   */
  protected ClaimFormatter sectionModel;

  /**
   * Set through setMemberModel.
   */
  protected UserInfo pageModel;

  public final TextView hintText;
  public final TextView btnLogout;

  public final TextView detailText;

  public final TextView labelText;

  public final TextView captionText;

  public final TextView subtitleText;

  public final RecyclerView listView;

  public final LinearLayout rootLayout;

  public final TextView valueText;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView linkText;

  public final TextView buttonText;

  public final TextView tvVersion;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  protected PointsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout leftLayout, LinearLayout lineLayout,
      ConstraintLayout layout, LinearLayout rightLayout, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      ImageView iconImage, ImageView arrowImage2, RecyclerView listView, TextView titleText,
      TextView subtitleText, TextView detailText, TextView captionText, TextView buttonText,
      TextView hintText, TextView labelText, TextView valueText, TextView linkText, TextView text13,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    // Assigned from the hintText parameter again rather than from a view of its own, so btnLogout
    // == hintText holds for every instance.
    this.btnLogout = hintText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.linkText = linkText;
    this.buttonText = buttonText;
    // No field named badgeText exists, so tvVersion is the only reference this class keeps to that
    // view.
    this.tvVersion = badgeText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setMemberModel(UserInfo pageModel);

  public abstract void setProfileModel(ClaimFormatter sectionModel);

}
