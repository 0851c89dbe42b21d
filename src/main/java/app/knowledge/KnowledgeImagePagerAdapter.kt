/*
 * Shows CampaignPicture images as ViewPager pages. instantiateItem inflates a view for each page,
 * binds its picture through ImageItemViewHolder, adds it to the container and returns the view
 * itself as the page key. destroyItem removes that same view.
 */
package app.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import adapter.ImageItemViewHolder
import campaign.CampaignPicture
import com.xl.app.R

class KnowledgeImagePagerAdapter(private val mContext: Context,
                                 private val items: ArrayList<CampaignPicture>
) : PagerAdapter() {


	/**
	 * The page key is the view itself, so checking identity is enough to match a page to its key.
	 */
	override fun isViewFromObject(view: View, objectValue: Any): Boolean = view === objectValue

	override fun getCount(): Int = items.size

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// The view is inflated with no parent, so the root layout params from the XML are ignored
		// until the view is added to the container.
		val v = inflater.inflate(R.layout.view_holder_knowledge_image, null)
		val holder = ImageItemViewHolder(v)
		holder.bind(items[position], position)
		container.addView(v, 0)
		return v
	}

	override fun destroyItem(container: ViewGroup, position: Int, objectValue: Any) {
		container.removeView(objectValue as View)
	}
}
