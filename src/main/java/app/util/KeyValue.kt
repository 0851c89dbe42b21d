package app.util

/**
 * KeyValue of String type
 */
class KeyValue(val key: String, val value: String)
