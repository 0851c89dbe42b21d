/*
 * Receives the results of the partner requests, with one callback per resource: partners,
 * locations, managers and roles.
 */
package partner

import app.model3.Request
import com.pelleren.xl.mvp.model.register.Partner
import com.pelleren.xl.mvp.model.register.PartnerLocation
import com.pelleren.xl.mvp.model.register.PartnerManager
import com.pelleren.xl.mvp.model.register.PartnerRole

interface PartnerListener {

    /**
     * Each method has an empty default body and default arguments, so an implementer overrides
     * only the responses it needs. On failure, list stays null and success stays false.
     */
    fun responsePartnerList(success: Boolean = false, response: Request? = null, list: ArrayList<Partner>? = null) {}
    fun responsePartnerLocationList(success: Boolean = false, response: Request? = null, list: ArrayList<PartnerLocation>? = null) {}
    fun responsePartnerManagerList(success: Boolean = false, response: Request? = null, list: ArrayList<PartnerManager>? = null) {}
    fun responsePartnerRoleList(success: Boolean = false, response: Request? = null, list: ArrayList<PartnerRole>? = null) {}
}
