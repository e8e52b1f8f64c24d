/*
 * Builds a JSON array from list elements, tagging each one by its index as text and parsing that
 * text back when the element arrives.
 */
package json.tree

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

private class JsonTreeListEncoder(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit
) : AbstractJsonTreeEncoder(json, nodeConsumer) {
    private val list = ArrayList<JsonElement>()

    override fun elementName(descriptor: SerialDescriptor, index: Int): String {
        return index.toString()
    }

    override fun putElement(key: String, element: JsonElement) {
        val idx = key.toInt()
        // Inserting at idx needs idx to be at most the current size. That holds when elements
        // arrive in index order, since each one then appends.
        list.add(idx, element)
    }

    override fun currentObject(): JsonElement {
        return JsonArray(list)
    }
}
