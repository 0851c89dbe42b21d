/*
 * Base RecyclerView adapter that asks for the next page when scrolling nears the end of a list of
 * more than 24 items. attachScrollListener adds a scroll listener that, on every scroll, reads the
 * item count and visible positions from a grid, linear or staggered layout manager and calls
 * onLoadMore once the threshold is crossed. A loading flag then blocks further requests until
 * finishLoading is called, so callers must call it after each page arrives. The flag and the
 * cached counts live on the adapter and are shared by every RecyclerView wired to it.
 */
package app.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.network.ItemClickListener
import app.network.OnLoadMoreListener

abstract class PagingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the scroll listener right after onLoadMore and cleared only by finishLoading.
     */
    private var loading: Boolean = false
    private val visibleThreshold = 5
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0

    var listener: ItemClickListener? = null

    /**
     * Clears the loading flag so that reaching the end of the list can request more items again.
     */
    fun finishLoading() {
        loading = false
    }

    fun attachScrollListener(
        onLoadMoreListener: OnLoadMoreListener?,
        recyclerView: RecyclerView
    ) {
        // Each call adds another listener to the RecyclerView; this class removes none of them.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    println("lastVisibleItem : $lastVisibleItem, visibleThreshold : $visibleThreshold")
                    val gridLayoutManager: GridLayoutManager? =
                        recyclerView.layoutManager as? GridLayoutManager
                    if (gridLayoutManager != null) {
                        totalItemCount = gridLayoutManager.itemCount
                        lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()
                        // Example: 30 items with position 25 last visible gives 30 <= 25 + 5 and
                        // 30 > 24, so a page is requested; with 20 items nothing is requested
                        // however far the user scrolls.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 24) {
                            //End has been reached
                            //Load more
                            onLoadMoreListener?.onLoadMore()
                            loading = true
                        }
                        return
                    } else {
                        // GridLayoutManager extends LinearLayoutManager, so grids are caught by
                        // the first branch and this one only sees other linear managers, with the
                        // same test.
                        val linearLayoutManager: LinearLayoutManager? =
                            recyclerView.layoutManager as? LinearLayoutManager
                        if (linearLayoutManager != null) {
                            totalItemCount = linearLayoutManager.itemCount
                            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                            if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 24) {
                                //End has been reached
                                //Load more
                                onLoadMoreListener?.onLoadMore()
                                loading = true
                            }
                            return
                        } else {
                            val linearLayoutManager: StaggeredGridLayoutManager? =
                                recyclerView.layoutManager as? StaggeredGridLayoutManager
                            if (linearLayoutManager != null) {
                                // childCount is the number of laid-out child views, not a
                                // position; it is added to the first visible position of span 0 to
                                // estimate how far the list reaches.
                                val firstVisibleItem: Int = linearLayoutManager.childCount
                                totalItemCount = linearLayoutManager.itemCount
                                val positions = linearLayoutManager.findFirstVisibleItemPositions(IntArray(linearLayoutManager.spanCount))
                                var max = 0
                                if (positions == null || positions.isEmpty()) {
                                    max = 0
                                } else {
                                    max = positions[0]
                                }
                                // Example: 12 child views and span 0 starting at position 18 give
                                // 30, which meets a total of 30 items, so more are loaded.
                                if (!loading && firstVisibleItem + max >= totalItemCount && totalItemCount > 24) {
                                    //End has been reached
                                    //Load more
                                    onLoadMoreListener?.onLoadMore()
                                    loading = true
                                }
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception in the check is printed and scrolling goes on; the loading flag
                    // keeps whatever value it had.
                    e.printStackTrace()
                }
            }
        })
    }
}
