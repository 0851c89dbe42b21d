/*
 * Holds the settings screen's seven buttons and its result text as public final fields. A subclass
 * fills these fields by passing the views it has found, in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: the language, camera, gallery, conflict and logout buttons and the
 * text that shows the result.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnCamera;

    @NonNull
    public final Button btnChangeEn;

    @NonNull
    public final Button btnChangeLo;

    @NonNull
    public final Button btnChangeTh;

    @NonNull
    public final Button btnGallery;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final Button btnShowConflict;

    @NonNull
    public final TextView tvShowText;

    /**
     * Arguments map to fields by position; swapping two Buttons would compile but attach the wrong
     * button to a field, so subclasses must keep this order.
     */
    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCamera,
            Button btnChangeEn,
            Button btnChangeLo,
            Button btnChangeTh,
            Button btnGallery,
            Button btnLogout,
            Button btnShowConflict,
            TextView tvShowText) {
        // The superclass constructor runs first, and then each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnChangeEn = btnChangeEn;
        this.btnChangeLo = btnChangeLo;
        this.btnChangeTh = btnChangeTh;
        this.btnGallery = btnGallery;
        this.btnLogout = btnLogout;
        this.btnShowConflict = btnShowConflict;
        this.tvShowText = tvShowText;
    }
}
