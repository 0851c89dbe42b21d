package historyaction

import android.content.Context

/** Actions on a purchase-history row; the history screen holds one for its rows. */
class HistoryActionPresenter(private val context: Context, private val listener: HistoryActionListener?)
