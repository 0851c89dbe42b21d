/*
 * Base RecyclerView view holder that attaches a data-binding object of type B to its item view
 * once, during construction, and gives subclasses the item's context plus color, drawable and
 * formatted-string lookups resolved through that view.
 */
package app.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.network.ItemClickListener

abstract class BindingViewHolder<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected var binding: B? = null
        private set

    protected val context: Context = itemView.context

    var listener: ItemClickListener? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = DataBindingUtil.bind(itemView)
    }

    fun getColor(color: Int): Int {
        return ContextCompat.getColor(itemView.context, color)
    }

    fun getDrawable(drawable: Int): Drawable {
        // The !! turns a null result from ContextCompat into a NullPointerException, so callers
        // get a non-null Drawable or an exception.
        return ContextCompat.getDrawable(itemView.context, drawable)!!
    }

    fun getString2(stringRes: Int, vararg formatArgs: Any): String {
        return itemView.resources.getString(stringRes, *formatArgs)
    }
}
