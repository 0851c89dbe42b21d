/*
 * Click hooks for list rows; clickItem must be implemented, while longClickItem is optional.
 */
package app.network

import android.view.View

interface ItemClickListener {
    fun clickItem(view: View? = null, position: Int = 0, subPosition: Int = 0, item: Any?)
    fun longClickItem(view: View?, position: Int, subPosition: Int, item: Any?) {}
}
