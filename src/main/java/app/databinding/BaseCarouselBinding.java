package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.rd.PageIndicatorView;

/**
 * Base for a carousel: a LoopViewPager with a PageIndicatorView, plus an image, a title and a
 * content text. All exposed fields are final and set once at construction.
 */
public abstract class BaseCarouselBinding extends ViewDataBinding {

    public final ImageView image;
    public final PageIndicatorView indicator;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final LoopViewPager pager;

    protected BaseCarouselBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView image
            , final CardView cardView
            , final ConstraintLayout constraintLayout
            , final PageIndicatorView indicator
            , final TextView tvTitle
            , final TextView tvSubtitle
            , final LoopViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.indicator = indicator;
        this.tvTitle = tvTitle;
        this.tvContent = tvSubtitle;
        this.pager = pager;
    }

}
