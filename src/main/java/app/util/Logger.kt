/*
 * Routes log calls to the orhanobut Logger behind one enabled flag. setEnabled registers a
 * pretty-printing Android adapter that shows thread info, and adapterAdded keeps repeated calls
 * from adding it twice.
 */
package app.util

import com.google.gson.Gson

object Logger {

    private var enabled = true
    private var adapterAdded = false

    fun info(message: Any?) {
        if (!enabled) return
        com.orhanobut.logger.Logger.i(message.toString(), *arrayOf<Any>())
    }

    fun debug(message: Any?) {
        if (!enabled) return
        com.orhanobut.logger.Logger.d(message.toString())
    }

    fun logJson(obj: Any?) {
        // Null goes through info, which prints "null" when enabled; strings and ints reach json as
        // they are, and other objects are serialized with Gson first.
        if (obj == null) info(obj)
        else if (!enabled) return
        else if (obj is String || obj is Int) com.orhanobut.logger.Logger.json(obj.toString())
        else com.orhanobut.logger.Logger.json(Gson().toJson(obj))
    }

    fun error(message: Any?) {
        if (!enabled) return
        com.orhanobut.logger.Logger.e(message.toString())
    }

    fun setEnabled(enabled: Boolean) {
        Logger.enabled = enabled
        val builder = com.orhanobut.logger.PrettyFormatStrategy.newBuilder()
        builder.showThreadInfo(true)
        val config = builder.build()
        if (!adapterAdded) {
            com.orhanobut.logger.Logger.addLogAdapter(com.orhanobut.logger.AndroidLogAdapter(config))
            adapterAdded = true
        }
    }

}
