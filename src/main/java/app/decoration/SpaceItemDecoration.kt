/*
 * Pads each list row by the same offset on every side.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx

/**
 * Leaves [space] dp around every row of a list.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = view.context.dpToPx(space.toFloat())
        // Neighbouring rows each add their own offset, so two rows end up twice the space apart.
        outRect.set(px, px, px, px)
    }
}
