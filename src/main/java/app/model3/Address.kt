package app.model3

class Address: BaseSession() {
    /**
     * line1, line2 and region start empty; only town may be null.
     */
    var line1: String = ""
    var line2: String = ""
    var town: String? = null
    var region: String = ""
}
