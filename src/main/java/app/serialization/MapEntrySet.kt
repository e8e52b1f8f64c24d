/*
 * Provides a mutable set of map entries where contains and remove accept any element, pass
 * Map.Entry values to the subclass hooks, and return false for everything else.
 */
package app.serialization

internal abstract class MapEntrySet : AbstractMutableSet<Any?>() {
    abstract fun isEntryPresent(item: Map.Entry<*, *>): Boolean

    abstract fun removeEntry(item: Map.Entry<*, *>): Boolean

    final override fun contains(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }

        return containsEntry(element)
    }

    fun containsEntry(element: Map.Entry<*, *>): Boolean {
        return isEntryPresent(element)
    }

    /**
     * Non-entry elements never reach removeEntry, so subclasses only handle real entries.
     */
    final override fun remove(element: Any?): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }

        return removeEntry(element)
    }
}
