package app.model4

import lb.c_2

open class ApiStatusModel {
    /**
     * The field is private with no accessor, so subclasses cannot read status.
     */
    @c_2("status")
    private var status: String = ""
}
