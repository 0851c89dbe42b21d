/*
 * Abstract binding base for a layout with an edit text, image views, a RecyclerView inside a
 * SwipeRefreshLayout and a text view. The protected constructor maps the views supplied by the
 * subclass onto public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseHelpCodeBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final EditText edtPost;
    @NonNull
    public final ImageView btnAttach;
    @NonNull
    public final ImageView imgPreview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvSend;

    /**
     * Receives fourteen views in a fixed order from the subclass; five of them are ImageViews that
     * only their position tells apart, so the argument order decides which view each field holds.
     */
    protected BaseHelpCodeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull EditText etPost, @NonNull ImageView imgAttach, @NonNull ImageView imgPreview, @NonNull ImageView imgCapture, @NonNull ImageView imgPickGallery, @NonNull ImageView imgClose, @NonNull LinearLayout layoutAttach, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // rootLayout and layoutContent refer to the same ConstraintLayout instance.
        this.layoutContent = rootLayout;
        this.edtPost = etPost;
        this.btnAttach = imgPreview;
        this.imgPreview = imgClose;
        this.recyclerView = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.tvSend = tvSubmit;
    }
}
