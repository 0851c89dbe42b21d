/*
 * Holds typed references to a picker layout's cancel and confirm text buttons, its content layout
 * and a wheel-style picker view, all assigned once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoopPickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * The subclass casts slot 1 to this exact class, so the layout's view must be of it.
     */
    @NonNull
    public final com.weigan.loopview.LoopView loopView;


    protected LoopPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , android.widget.LinearLayout contentLayout
        , com.weigan.loopview.LoopView loopView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.contentLayout = contentLayout;
        this.loopView = loopView;
    }


}
