/*
 * Declares the four partner lookups: the partner list, and the roles, managers and locations of
 * one partner.
 */
package partner

interface PartnerInteractor {
    fun loadPartners()
    fun loadPartnerRoles(partnerId: Int)
    fun loadPartnerManagers(partnerId: Int, roleId: Int?, locationId: Int?)
    fun loadPartnerLocations(partnerId: Int)
}
