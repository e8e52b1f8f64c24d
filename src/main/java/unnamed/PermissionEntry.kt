package unnamed

/** A permission from permis.json; a non-zero dangerous value marks it as one that flags an app. */
data class PermissionEntry(val name: String, val dangerous: Int)
