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
     * The locals shadow the properties, so each assignment names its property through `this`.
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

        this.idKey = idKey
        this.typeKey = typeKey
        this.agencyKey = agencyKey
        this.messageKey = messageKey
        this.urlKey = urlKey
        this.stampKey = stampKey
        this.stampIdKey = stampIdKey
        this.issuerKey = issuerKey
        buzzKeyName = buzzKey
        this.notiTypeKey = notiTypeKey
        this.packageNoKey = packageNoKey
    }

    /** The object itself, for the callers that read the keys through `instance`. */
    val instance: NotificationKeys get() = this

    /** The same keys under the names the notification-tap handler reads. */
    val KEY_ID get() = idKey
    val KEY_TYPE get() = typeKey
    val KEY_AGENCY get() = agencyKey
    val KEY_MESSAGE get() = messageKey
    val KEY_URL get() = urlKey
    val KEY_STAMP get() = stampKey
    val KEY_STAMP_ID get() = stampIdKey
    val KEY_ISSUER get() = issuerKey
    val KEY_BUZZ_KEY get() = buzzKeyName
    val KEY_NOTI_TYPE get() = notiTypeKey
    val KEY_PACKAGE_NO get() = packageNoKey
}
