/*
 * Static helpers the screens share: asset text, the process name, installed packages, a yes/no
 * dialog, and memory and storage figures read fresh on each call. Only the memory functions use
 * the stored context, so init must run before them; every other helper takes its own context or
 * needs none.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import utils.SizeFormatter

/** Device facts and small helpers the screens share: assets, memory, storage, process name. */
object AssetReader {
    /**
     * Holds the application context, so this object never keeps an activity alive; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Before API 28, the name is found by matching this process's pid among the running
        // processes; the result is null if that list is null or nothing matches.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    /**
     * Reads the whole asset as UTF-8 text and closes the stream; a missing file throws
     * IOException.
     */
    @JvmStatic
    fun read(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }

    @JvmStatic
    fun getApps(context: Context, flags: Int): List<PackageInfo> =
        context.packageManager.getInstalledPackages(flags)

    @JvmStatic
    fun showConfirmDialog(
        activity: Activity,
        message: String,
        onYes: DialogInterface.OnClickListener,
        onNo: DialogInterface.OnClickListener
    ) {
        // The dialog cannot be cancelled, so back or a tap outside cannot dismiss it without one
        // of the two listeners running.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes, onYes)
            .setNegativeButton(android.R.string.no, onNo)
            .show()
    }

    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    @JvmStatic
    fun getTotalMemory(): Long = memoryInfo().totalMem

    @JvmStatic
    fun getAvailableMemory(): Long = memoryInfo().availMem

    /**
     * These two measure the data partition, while the overloads that take a context measure the
     * volume holding the app's files directory.
     */
    @JvmStatic
    fun getFreeStorage(): Long = StatFs(Environment.getDataDirectory().path).availableBytes

    @JvmStatic
    fun getTotalStorage(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    @JvmStatic
    fun getFreeStorage(context: Context): Long = StatFs(context.filesDir.path).availableBytes

    @JvmStatic
    fun getTotalStorage(context: Context): Long = StatFs(context.filesDir.path).totalBytes

    @JvmStatic
    fun formatSize(size: Long): String = SizeFormatter.format(size)
}
