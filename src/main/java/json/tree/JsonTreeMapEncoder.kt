/*
 * Builds a JSON object from a map by holding each encoded key in tag until its value arrives, then
 * storing the pair in map.
 */
package json.tree

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitive

private class JsonTreeMapEncoder(json: Json, nodeConsumer: (JsonElement) -> Unit) :
    AbstractJsonTreeMapEncoder(json, nodeConsumer) {
    private lateinit var tag: String
    private var isKey = true

    // Elements arrive as alternating key and value entries
    override fun putElement(key: String, element: JsonElement) {
        if (isKey) {
            // Only primitive keys are accepted, and their text content becomes the object key, so
            // a numeric key 5 becomes "5". Object or array keys throw InvalidKeyKindException with
            // that kind's descriptor.
            tag = when (element) {
                is JsonPrimitive -> element.content
                is JsonObject -> throw InvalidKeyKindException(JsonObjectSerializer.descriptor)
                is JsonArray -> throw InvalidKeyKindException(JsonArraySerializer.descriptor)
            }
            isKey = false
        } else {
            map[tag] = element
            // Resetting isKey makes the next element a key again.
            isKey = true
        }
    }

    override fun currentObject(): JsonElement = JsonObject(map)
}
