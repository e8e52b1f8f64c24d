package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import threat.Threat

/** The rules of the security scan, applied by AppScanner to the installed apps. */
object PackageFilters {
    private const val PLAY_STORE = "com.android.vending"

    /** A package is ignored when its name starts with an entry of ignorePackages.json. */
    fun isIgnored(packageName: String, ignorePackages: Set<PackageEntry>): Boolean =
        ignorePackages.any { packageName.startsWith(it.name) }

    /** Flags an app that carries an activity of a package listed in flagActivities.json. */
    fun flagByActivities(packages: List<PackageInfo>, flagActivities: Set<PackageEntry>, threats: MutableSet<Threat>) {
        packages.filter { pkg ->
            pkg.activities.orEmpty().any { activity -> flagActivities.any { activity.name.startsWith(it.name) } }
        }.forEach { threats.add(PackageThreat(it.packageName)) }
    }

    /** Flags an app that asks for a permission that permis.json marks as dangerous. */
    fun flagByPermissions(packages: List<PackageInfo>, permissions: Set<PermissionEntry>, threats: MutableSet<Threat>) {
        val dangerous = permissions.filter { it.dangerous != 0 }.map { it.name }.toSet()
        packages.filter { pkg -> pkg.requestedPermissions.orEmpty().any { it in dangerous } }
            .forEach { threats.add(PackageThreat(it.packageName)) }
    }

    /** Flags an app that another app than the Play Store installed (an app from an unknown source). */
    @Suppress("DEPRECATION")
    fun flagPackages(context: Context, packages: List<PackageInfo>, threats: MutableSet<Threat>) {
        packages.filter { pkg ->
            val installer = runCatching { context.packageManager.getInstallerPackageName(pkg.packageName) }.getOrNull()
            installer != null && installer != PLAY_STORE
        }.forEach { threats.add(PackageThreat(it.packageName)) }
    }

    /** Drops the threats the user has trusted. */
    fun applyUserWhiteList(context: Context, whiteList: UserWhiteList, threats: MutableSet<Threat>) {
        threats.removeAll { it in whiteList.set || (it is ClassThreat && whiteList.containsClass(it.javaClass)) }
    }
}
