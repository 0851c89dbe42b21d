/*
 * Keeps references to a swipe-to-refresh list screen with a text input and a send image, for code
 * that wires the list and the send action. Of the two ImageView arguments, only sendButton is
 * stored; imageView stays reachable only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

abstract public class RefreshListBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final EditText postEdit;
    public final ImageView sendButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order must match the subclass's casts, with imageView before sendButton; swapping
     * them would store the wrong image as sendButton.
     */
    protected RefreshListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , EditText postEdit
        , ImageView imageView
        , ImageView sendButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.postEdit = postEdit;
        this.sendButton = sendButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
