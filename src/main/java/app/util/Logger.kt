package app.util

import com.google.gson.Gson

object Logger {

    private var enabled = true

    fun info(message: Any?) {
        if (!enabled) return
        yc.f_2.a(message.toString(), *arrayOf<Any>())
    }

    fun debug(message: Any?) {
        if (!enabled) return
        yc.f_2.b(message.toString())
    }

    fun logJson(obj: Any?) {
        // A null object goes to info, which applies the enabled check itself.
        if (obj == null) info(obj)
        else if (!enabled) return
        else if (obj is String || obj is Int) yc.f_2.a(obj.toString())
        else yc.f_2.a(Gson().toJson(obj))
    }

    fun error(message: Any?) {
        if (!enabled) return
        yc.f_2.c(message.toString())
    }

    fun setEnabled(enabled: Boolean) {
        // This flag gates only this object's methods; the config below is built the same way
        // whatever the argument.
        Logger.enabled = enabled
        val builder = yc.h_2.a()
        builder.a(true)
        val config = builder.a()
        yc.f_2.a(yc.a_2(config))
    }

}
