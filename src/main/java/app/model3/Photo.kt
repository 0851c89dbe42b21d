package app.model3

class Photo : Article() {
    /**
     * The only field added to Article's; it starts null.
     */
    var imageUrl: String? = null
}
