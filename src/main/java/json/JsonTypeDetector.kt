package json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Tries an object before an array. Null input, or text that parses as neither, gives Invalid.
 */
fun detectJsonType(json: String?): JsonType {
    json?.let {
        var result = JsonType.Invalid
        try {
            JSONObject(json)
            result = JsonType.Object // Looks like JSON Object
        } catch (ex: JSONException) {
            try {
                JSONArray(json)
                result = JsonType.Array // Looks like JSON Array
            } catch (ex1: JSONException) {
                result = JsonType.Invalid // Looks like invalid JSON or a String
            }
        }
        return result
    }
    return JsonType.Invalid
}
