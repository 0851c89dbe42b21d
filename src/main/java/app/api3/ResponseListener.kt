/*
 * Receives the campaign-list result as a success flag, the request and the parsed campaigns.
 */
package app.api3

import app.campaign.model.Campaign
import app.model3.Request

interface ResponseListener {
    fun responseList(success: Boolean = false, message: Request? = null, items: ArrayList<Campaign>? = null)
}
