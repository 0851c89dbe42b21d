/*
 * Holds the views of a post list screen as public fields, each assigned once in the constructor
 * from the views the subclass mapped. These are the root, the post input, the attach, capture,
 * gallery, preview and send images, the list and the swipe-refresh container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PostListBaseBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout constraintLayout;

  public final EditText edtPost;

  public final ImageView attachImage;

  public final ImageView captureImage;

  public final ImageView pickGalleryImage;

  public final ImageView imgPreview;

  public final ImageView sendImage;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected PostListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, EditText postInput, ImageView imageView, ImageView attachImage,
      ImageView captureImage, ImageView pickGalleryImage, ImageView previewImage,
      ImageView sendImage, LinearLayout layoutAttach, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    // root and constraintLayout both refer to the same view, the first argument.
    this.root = root;
    this.constraintLayout = root;
    // Parameter and field names differ here: postInput goes to edtPost and previewImage goes to
    // imgPreview.
    this.edtPost = postInput;
    this.attachImage = attachImage;
    this.captureImage = captureImage;
    this.pickGalleryImage = pickGalleryImage;
    this.imgPreview = previewImage;
    this.sendImage = sendImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
