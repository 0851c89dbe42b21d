package app.model2

import lb.c_2

data class Payment(
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("bahasa")
    var bahasa: String? = null
)
