/*
 * Reads three JSON asset files into sets, each parsed lazily on its first access and then reused
 * by the same loader. Each file must hold an object with a "data" array of entries. A package
 * entry is built by joining two string fields, and a permission entry from a name and an integer
 * danger value. A JSONException anywhere in a file logs the error and yields an empty set for that
 * list.
 */
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class AssetListLoader(private val context: Context) {

    val ignorePackages: Set<PackageEntry> by lazy { loadAndParsePackages("ignorePackages.json") }
    val flagActivities: Set<PackageEntry> by lazy { loadAndParsePackages("flagActivities.json") }
    val permissions: Set<PermissionEntry> by lazy { loadAndParsePermissions("permis.json") }

    /**
     * Any exception, such as a missing field, returns null, so the caller skips only that entry
     * and keeps the rest of the file.
     */
    private fun joinPackageName(jsonObject: JSONObject): String? {
        return try {
            // With pack1 "com.exa" and pack2 "mple.app", the result is "com.example.app".
            jsonObject.getString("pack1") + jsonObject.getString("pack2")
        } catch (e: Exception) {
            Log.e("AssetManager", "Error joining package name: ${e.message}")
            null
        }
    }

    /**
     * Collecting into a HashSet drops entries that compare equal.
     */
    private fun loadAndParsePackages(fileName: String): Set<PackageEntry> {
        return try {
            val content = AssetReader.read(context, fileName)
            val json = JSONObject(content)
            val array = json.getJSONArray("data")
            HashSet<PackageEntry>().apply {
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val packageString = joinPackageName(obj)
                    packageString?.let { add(PackageEntry(it)) }
                }
            }
        } catch (e: JSONException) {
            Log.e("AssetManager", "Error loading $fileName: ${e.message}")
            emptySet()
        }
    }

    private fun loadAndParsePermissions(fileName: String): Set<PermissionEntry> {
        return try {
            val content = AssetReader.read(context, fileName)
            val json = JSONObject(content)
            val array = json.getJSONArray("data")
            HashSet<PermissionEntry>().apply {
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    // Unlike the package loader, a missing or mistyped field here throws
                    // JSONException, which discards the whole permission set.
                    val name = obj.getString("permissionName")
                    val danger = obj.getInt("dangerous")
                    add(PermissionEntry(name, danger))
                }
            }
        } catch (e: JSONException) {
            Log.e("AssetManager", "Error loading $fileName: ${e.message}")
            emptySet()
        }
    }
}
