/*
 * Receives history results; the default body does nothing, so an implementation without an
 * override ignores them.
 */
package history

import app.history.HistoryItem
import app.model3.Request
import java.util.ArrayList

interface HistoryListener {
    fun responseHistoryPurchase(status: Boolean = false, response: Request? = null, item: ArrayList<HistoryItem>? = null){}
}
