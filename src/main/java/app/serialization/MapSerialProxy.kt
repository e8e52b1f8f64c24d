package app.serialization

import util.MapUtils
import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a map: a flags byte, the size and then the key/value pairs.
 * On deserialization the proxy resolves back to the map it holds.
 */
internal class MapSerialProxy(private var map: Map<*, *>) : Externalizable {
    /** Externalizable builds the proxy through this no-argument constructor before readExternal. */
    constructor() : this(emptyMap<Any?, Any?>())

    /**
     * Deserialization yields the rebuilt map held here, not this proxy object.
     */
    private fun readResolve(): Any {
        return map
    }

    @Throws(ClassNotFoundException::class, IOException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        val size: Int
        // Only flags value 0 is accepted; any other value is rejected before the size is read.
        if (flags.toInt() == 0) {
            size = input.readInt()
        } else {
            throw InvalidObjectException("Unsupported flags value: " + flags.toInt())
        }
        // A negative size is rejected before any map is allocated.
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: " + size + ".")
        }
        val newMap: MutableMap<Any?, Any?> = MapUtils.newMap(size)
        // Read k,v pairs from input and place them in the temporary map
        for (i in 0 until size) {
            val k = input.readObject()
            val v = input.readObject()
            newMap[k] = v
        }
        map = MapUtils.build(newMap)
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        val flags: Byte = 0
        // Must stay 0 to pass the flags check in readExternal.
        output.writeByte(flags.toInt()) // flags
        output.writeInt(map.size) // size
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
