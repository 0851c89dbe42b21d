/*
 * Result of detectJsonType: JSON object, JSON array, or anything else.
 */
package json

enum class JsonType {
    Object,
    Array,
    Invalid
}
