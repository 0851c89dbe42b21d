/*
 * Abstract base for a form binding that stores a fixed set of views handed in by a subclass
 * constructor. Several fields are stored under names that differ from their constructor
 * parameters, so callers should match arguments by position rather than by name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class BaseFormBinding extends ViewDataBinding {
    

    public final ConstraintLayout rootLayout;
    public final EditText edtPost;
    public final ImageView imgPreview;
    public final ImageView imgClose;
    public final ImageView imgIcon;
    public final ImageView imgLogo;
    public final RecyclerView recyclerView;
    public final FlowLayout statusPage;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvHelpCode;
    public final TextView tvSend;

    /**
     * etInput is stored as edtPost, flowTags as statusPage, refreshLayout as swipeRefresh, tvError
     * as tvHelpCode and tvSubmit as tvSend. imgBackground and layoutBottom are accepted but not
     * stored. Many parameters share a type, so a swapped argument still compiles and silently puts
     * the wrong view in a field.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText etInput
        , android.widget.ImageView imgBackground
        , android.widget.ImageView imgPreview
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgIcon
        , android.widget.ImageView imgLogo
        , android.widget.LinearLayout layoutBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.pelleren.sdk.utils.widget.flow_layout.FlowLayout flowTags
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView tvError
        , android.widget.TextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.edtPost = etInput;
        this.imgPreview = imgPreview;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.imgLogo = imgLogo;
        this.recyclerView = recyclerView;
        this.statusPage = flowTags;
        this.swipeRefresh = refreshLayout;
        this.tvHelpCode = tvError;
        this.tvSend = tvSubmit;
    }
}
