/*
 * ThreatSetStore loads a string set under its key from the "threats" preferences into a mutable
 * set of threats when built, and writes it back only on save. ThreatCacheStore uses the key
 * "cache" and adds the bulk add, remove and clear that ThreatCache asks for.
 */
package unnamed

import android.content.Context
import threat.Threat

/** The threats found by the last scan. */
interface ThreatCache {
    val set: Set<Threat>
    fun add(threat: Threat)
    fun addAll(threats: Collection<Threat>)
    fun remove(threat: Threat)
    fun clear()
    fun save()
}

/**
 * A set of threats kept in shared preferences: a package threat as its package name, a class
 * threat as "class:" and its class name.
 */
open class ThreatSetStore(context: Context, private val key: String) {
    private val prefs = context.getSharedPreferences("threats", Context.MODE_PRIVATE)
    /**
     * A stored value that cannot be turned back into a threat decodes to null and is dropped.
     */
    protected val threats: MutableSet<Threat> =
        prefs.getStringSet(key, emptySet())!!.mapNotNullTo(mutableSetOf()) { decode(it) }

    /**
     * Callers get a copy, so later changes to the store do not show in it.
     */
    val set: Set<Threat> get() = threats.toSet()

    fun add(threat: Threat) { threats.add(threat) }

    fun save() {
        prefs.edit().putStringSet(key, threats.mapNotNull { encode(it) }.toSet()).apply()
    }

    /**
     * Threats of any other kind give null and are left out of what save writes.
     */
    private fun encode(threat: Threat): String? = when (threat) {
        is PackageThreat -> threat.packageName
        is ClassThreat -> CLASS_PREFIX + threat.javaClass.name
        else -> null
    }

    private fun decode(value: String): Threat? =
        if (!value.startsWith(CLASS_PREFIX)) PackageThreat(value)
        else runCatching {
            // A class threat is rebuilt through its no-argument constructor, e.g. "class:a.B"
            // gives a new a.B; any failure gives null.
            Class.forName(value.removePrefix(CLASS_PREFIX)).getDeclaredConstructor().newInstance() as Threat
        }.getOrNull()

    private companion object {
        const val CLASS_PREFIX = "class:"
    }
}

class ThreatCacheStore(context: Context) : ThreatSetStore(context, "cache"), ThreatCache {
    override fun addAll(threats: Collection<Threat>) { this.threats.addAll(threats) }
    override fun remove(threat: Threat) { threats.remove(threat) }
    override fun clear() { threats.clear() }
}
