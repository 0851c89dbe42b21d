/*
 * Abstract data-binding base for a row layout. It forwards the binding component, root and field
 * count to ViewDataBinding and keeps the container, caption, thumbnail and divider as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBinding extends ViewDataBinding{
  public final LinearLayout containerLayout;

  public final TextView captionView;

  public final ImageView thumbImage;

  /**
   * Typed as plain View, so whatever view class the layout uses as the divider fits.
   */
  public final View dividerView;

  protected RowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView thumbImage, View dividerView, TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.captionView = captionView;
    this.thumbImage = thumbImage;
    this.dividerView = dividerView;
  }

}
