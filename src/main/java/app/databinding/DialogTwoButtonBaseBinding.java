/*
 * Serves as the base type for a two-button dialog binding. Its constructor receives the mapped
 * button row, content, negative, positive and title views, and passes the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTwoButtonBaseBinding extends ViewDataBinding {
  protected DialogTwoButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentButton, TextView tvContent, TextView tvNegative, TextView tvPositive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
