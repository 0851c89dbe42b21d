package app.dsl

import app.model3.Request

class Configurator {
    companion object {
        /**
         * A null name returns early, so block never runs; otherwise name becomes the label
         * first.
         */
        fun configure(name: String?, block: (Request.() -> Unit)?) {
            name ?: return
            val configurator = Request().apply { label = name }
            block?.invoke(configurator)
        }

        /** The raw body [raw] as a Request whose label holds it, handed to [block]. */
        fun parseResponse(raw: String?, block: (Request) -> Unit) = configure(raw) { block(this) }

        /** The API clients reach these helpers through factory. */
        val factory get() = this

        /** Error text [label] recovered as a Request whose result holds it, handed to [onSuccess]. */
        fun handleError(label: String?, onSuccess: (Request) -> Unit) = parseResponse(label, onSuccess)
    }
}
