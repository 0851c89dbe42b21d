/*
 * Holds a typed reference to the content_selfie LinearLayout, assigned once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelfieBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentSelfie;


    protected SelfieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentSelfie
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSelfie = contentSelfie;
    }


}
