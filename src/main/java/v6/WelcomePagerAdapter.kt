/*
 * Builds one page view per catalog item on demand and hands the view itself back as the page key.
 * destroyItem removes pages, so the container holds only the views the pager currently keeps.
 */
package v6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.catalog.CatalogItem
import app.databinding.CardImageSecondBinding
import com.bumptech.glide.Glide
import com.xl.app.R

/** Pages of the welcome carousel: one card (view_holder_welcome_page) with the campaign's image each. */
class WelcomePagerAdapter(private val context: Context, private val items: List<CatalogItem>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * Identity holds because instantiateItem returns the inflated view as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.view_holder_welcome_page, container, false)
        // If the layout yields no binding, the page is still added, just without its image.
        DataBindingUtil.bind<CardImageSecondBinding>(view)?.let {
            Glide.with(context).load(items[position].imageUrl).into(it.image)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
