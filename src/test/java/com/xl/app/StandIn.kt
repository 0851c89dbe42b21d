package com.xl.app

import java.net.InetSocketAddress
import java.net.Socket

/** Waits for the stand-in backend that the build starts (stubs/backend, on 127.0.0.1:443). */
object StandIn {
    fun await() {
        repeat(100) {
            try {
                Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 200); return }
            } catch (e: Exception) {
                Thread.sleep(100)
            }
        }
        error("stand-in backend not listening on 127.0.0.1:443")
    }
}
