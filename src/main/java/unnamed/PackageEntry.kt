package unnamed

/** A package name (or package-name prefix) read from one of the asset lists. */
data class PackageEntry(val name: String)
