/*
 * Abstract binding base for a label flanked by two icons: the left icon is exposed as signUpButton
 * and the right as logoutButton. Subclasses implement setVisible to store the flag and request a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleBinding2 extends ViewDataBinding  {

    public final ImageView signUpButton;
    public final ImageView logoutButton;
    public final TextView text;
    protected Boolean visible;

    protected BaseToggleBinding2(Object bindingComponent, View view, int localFieldCount, ImageView leftIcon, ImageView rightIcon, TextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.signUpButton = leftIcon;
        this.logoutButton = rightIcon;
        this.text = labelText;
    }

    public abstract void setVisible(Boolean Visible);
}
