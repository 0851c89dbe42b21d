package app.notification

/**
 * All keys share the "@:" prefix. The setters are private, so the values never change after init.
 */
object NotificationKeys {
    var idKey: String
        private set
    var typeKey: String
        private set
    var agencyKey: String
        private set
    var messageKey: String
        private set
    var urlKey: String
        private set
    var stampKey: String
        private set
    var stampIdKey: String
        private set
    var issuerKey: String
        private set
    var buzzKeyName: String
        private set
    var notiTypeKey: String
        private set
    var packageNoKey: String
        private set

    /**
     * The locals shadow the properties, so each assignment names NotificationKeys explicitly.
     * Without the qualifier the target would be the read-only local and it would not compile.
     * buzzKeyName needs no qualifier because its local is called buzzKey.
     */
    init {
        val idKey = "@:id"
        val typeKey = "@:type"
        val agencyKey = "@:agency"
        val messageKey = "@:message"
        val urlKey = "@:url"
        val stampKey = "@:stamp"
        val stampIdKey = "@:stamp_id"
        val issuerKey = "@:issuer"
        val buzzKey = "@:buzz_key"
        val notiTypeKey = "@:noti_type"
        val packageNoKey = "@:package_no"

        NotificationKeys.idKey = idKey
        NotificationKeys.typeKey = typeKey
        NotificationKeys.agencyKey = agencyKey
        NotificationKeys.messageKey = messageKey
        NotificationKeys.urlKey = urlKey
        NotificationKeys.stampKey = stampKey
        NotificationKeys.stampIdKey = stampIdKey
        NotificationKeys.issuerKey = issuerKey
        buzzKeyName = buzzKey
        NotificationKeys.notiTypeKey = notiTypeKey
        NotificationKeys.packageNoKey = packageNoKey
    }
}
