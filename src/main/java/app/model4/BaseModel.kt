package app.model4

import java.io.Serializable

/**
 * Base of the server models that are parsed by Gson and kept in Hawk or handed on between screens.
 */
open class BaseModel : Serializable
