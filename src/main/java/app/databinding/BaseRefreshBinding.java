/*
 * Holds, for a layout-specific subclass, the views of a list screen with a search field, a
 * pull-to-refresh list and a status page. The subclass passes the views it found in the layout,
 * and the constructor stores all seven in public final fields. Screen code wires the search,
 * refresh and list from these fields, since no variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

/**
 * Base for a searchable refreshable list: the search field in its frame with the clear image and
 * hint label, the list, its refresh layout and the status page.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final EditText edtSearch;

    /**
     * The status page is a FlowLayout from the pelleren widget library, the same type the other
     * refreshable list bindings use for theirs.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView label;

    protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            FrameLayout frame,
            EditText edtSearch,
            FlowLayout flowLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.frame = frame;
        this.edtSearch = edtSearch;
        this.flowLayout = flowLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.label = label;
    }
}
