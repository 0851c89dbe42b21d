/*
 * Exposes the name, points and rank number text views of one rank row as public fields, which the
 * subclass constructor sets from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RankItemBaseBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvPoints;

  public final TextView tvRankNumber;

  protected RankItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRank, View line, TextView name, TextView points, TextView rankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    // The name, points and rankNumber parameters land in tvName, tvPoints and tvRankNumber.
    this.tvName = name;
    this.tvPoints = points;
    this.tvRankNumber = rankNumber;
  }
}
