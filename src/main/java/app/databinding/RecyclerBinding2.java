package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a popup list: its root layout and RecyclerView, as RecyclerBinding holds them.
 */
public abstract class RecyclerBinding2 extends RecyclerBinding {

    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, rootLayout, recyclerView);
    }
}
