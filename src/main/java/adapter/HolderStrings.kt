package adapter

import app.base.BindingViewHolder

/**
 * Text of a string resource for a row, with its format arguments; the holders of this package
 * read their labels through it.
 */
fun BindingViewHolder<*>.getString(stringRes: Int, vararg formatArgs: Any): String =
    itemView.resources.getString(stringRes, *formatArgs)
