/*
 * Wraps a progress layout; initBinding reads the binding but sets nothing on it.
 */
package adapter

import android.view.View
import app.base.BindingViewHolder
import app.databinding.BaseProgressBinding

class EmptyViewHolder(itemView: View) : BindingViewHolder<BaseProgressBinding>(itemView) {

    fun initBinding() {
        binding?.let { }
    }

}
