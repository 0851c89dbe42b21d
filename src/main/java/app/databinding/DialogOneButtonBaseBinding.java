/*
 * Exposes the positive-button text view of a one-button dialog as a public field, which the
 * subclass constructor sets from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOneButtonBaseBinding extends ViewDataBinding {
  public final TextView positiveText;

  protected DialogOneButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentButton, TextView tvContent, TextView positiveText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveText = positiveText;
  }
}
