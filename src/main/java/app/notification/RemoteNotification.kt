/*
 * Holds one incoming notification's display fields as mutable properties, all nullable except
 * type, which defaults to CAMPAIGN. extra is a constructor parameter, not a property.
 */
package app.notification

class RemoteNotification(
    var id: String? = null,
    var tag: String? = null,
    var title: String? = null,
    var body: String? = null,
    var imageUrl: String? = null,
    var link: String? = null,
    var subtitle: String? = null,
    var sound: String? = null,
    var type: NotificationType = NotificationType.CAMPAIGN,
    var badge: String? = null,
    extra: String? = null
) {
}
