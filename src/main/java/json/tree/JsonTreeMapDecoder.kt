package json.tree

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private class JsonTreeMapDecoder(
    json: Json,
    private val value: JsonObject
) : AbstractJsonTreeMapDecoder(json, value) {
    /**
     * Snapshot of the keys in the object's iteration order; slot order follows it.
     */
    private val keys = value.keys.toList()
    /**
     * Two slots per entry, so 3 keys give positions 0 to 5.
     */
    private val size: Int = keys.size * 2
    private var position = -1

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        val index = position
        return if (index < size - 1) {
            val nextIndex = index + 1
            position = nextIndex
            nextIndex
        } else DECODE_DONE
    }

    // Each key takes two element slots: one for the key, one for its value
    override fun elementName(desc: SerialDescriptor, index: Int): String {
        // Slots 4 and 5 both name keys[2].
        return keys[index / 2]
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // Intentionally empty
    }

    // Even positions yield the key itself, odd positions the mapped value
    override fun currentElement(tag: String): JsonElement {
        // Relies on position still holding the index that decodeElementIndex just returned.
        return if (position % 2 == 0) JsonPrimitive(tag) else currentObject().getValue(tag)
    }

    override fun currentObject(): JsonObject = value
}
