/*
 * Abstract data-binding base that forwards the binding component, root and field count to
 * ViewDataBinding and exposes the layout's single ImageView as iconView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding{
  public final ImageView iconView;

  protected IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

}
