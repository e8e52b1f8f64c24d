/*
 * Sealed base whose subclasses accept a visitor and answer nullable lookups for a base class, by
 * type arguments, serialized class name or value.
 */
package app.scan.serial

sealed class ModuleCollector {

    abstract fun accept(visitor: s8.d)

    abstract fun getContextual(baseClass: Y7.c_2<*>, typeArgs: List<m8.k_2<*>> = emptyList()): m8.c_2<*>?

    abstract fun getPolymorphic(baseClass: Y7.c_2<*>, serializedClass: String): m8.b_2<*>?

    abstract fun getValueSerializer(baseClass: Y7.c_2<*>, serializedClass: Any): m8.k_2<*>?
}
