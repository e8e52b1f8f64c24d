package unnamed

import threat.Threat

/** An installed app that the scan flagged, known by its package name. */
data class PackageThreat(val packageName: String) : Threat
