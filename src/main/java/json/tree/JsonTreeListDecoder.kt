/*
 * Reads a JSON array as a list by stepping through its indices. Each index, written as a string,
 * serves as the tag used to look up its element.
 */
package json.tree

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

private class JsonTreeListDecoder(json: Json, private val value: JsonArray) :
    AbstractJsonTreeDecoder(json, value, null) {

    private val size: Int = currentObject().size
    private var currentIndex = -1

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val index = currentIndex
        // A three-element array returns 0, 1 and 2, then DECODE_DONE. An empty array returns
        // DECODE_DONE at once, because -1 is not below -1.
        return if (index < size - 1) {
            val nextIndex = index + 1
            currentIndex = nextIndex
            nextIndex
        } else DECODE_DONE
    }

    override fun elementName(desc: SerialDescriptor, index: Int): String = index.toString()

    override fun currentElement(tag: String): JsonElement {
        // Turns the tag made by elementName back into an array index.
        return currentObject().get(tag.toInt())
    }

    override fun currentObject(): JsonArray = value
}
