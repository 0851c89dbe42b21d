package app.util

import ee.b_2

/**
 * All observers share the one AppSubscription subject, with subscribeThread applied.
 */
fun observeSubject(): b_2<Any> {
    return AppSubscription.getInstance().subject.subscribeThread()
}

fun publish(any: Any) {
    AppSubscription.getInstance().publish(any)
}

fun b_2<Any>.subscribeThread(): b_2<Any> {
    return this
        .b(te.a_2.b())
        .a(ge.a_2.a())
}
