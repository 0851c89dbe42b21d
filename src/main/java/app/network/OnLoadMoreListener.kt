package app.network

/**
 * Told by a paging list when its end comes into view.
 */
interface OnLoadMoreListener {
    fun onLoadMore()
}

typealias LoadMoreListener = OnLoadMoreListener
