/*
 * Keeps a stored list of user-installed apps in step with the device and exposes it as StateFlows
 * for the UI, along with recent notification entries and a set of enabled package names. On
 * creation, loadApps runs first. On its first call it scans PackageManager into the shared
 * appList, reconciles the stored app rows against that scan, then publishes the stored rows. After
 * that, observeDatabaseApps mirrors recent entries. The enabled set lives only in memory:
 * initEnabledApps seeds it from stored rows and setAppEnabled edits it.
 */
package notifications.viewmodel

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.notification.data.NotificationFileRepository
import app.notification.data.NotificationFileStore
import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class NotificationAppsViewModel(application: Application) : AndroidViewModel(application) {
    private val appContext = application.applicationContext

    companion object {
        /**
         * Pairs of package name and label from the latest scan. The list is in the companion
         * object, so every instance of this view model shares it. initPackage clears and refills
         * it, and updateAppDatabase reads it.
         */
        private val appList = ArrayList<Pair<String, String>>()
    }

    // Loading States
    private val _loadingFlow = MutableStateFlow(true)

    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    // Installed Apps State
    private val _installedApps = MutableStateFlow<List<NotificationAppFile>>(emptyList())

    val installedAppsFlow: StateFlow<List<NotificationAppFile>> =
        _installedApps.asStateFlow()


    private val _databaseApps = MutableStateFlow<List<NotificationFile>>(emptyList())
    val databaseAppsFlow: StateFlow<List<NotificationFile>> =
        _databaseApps.asStateFlow()




    private val _enabledPackages = MutableStateFlow<Set<String>>(emptySet())
    val enabledPackagesFlow: StateFlow<Set<String>> =
        _enabledPackages.asStateFlow()

    // Internal Repository State
    private val isInitialized = MutableStateFlow(false)
    /**
     * Supplies the recent-entries flow that observeDatabaseApps collects. fileRepository below
     * holds the per-app rows that are scanned and reconciled.
     */
    private val appStore: NotificationFileStore = NotificationDatabase
        .getInstance(application).getResultDao().let {
            NotificationFileStore(it)
        }



    // Repository for file operations
    private val fileRepository = NotificationDatabase
        .getInstance(application).getFileDao().let {
            NotificationFileRepository(it)
        }

    // Observe changes from database
    private val _recentEntries = appStore.flowAll()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )


    /**
     * Keeps every installed application without FLAG_SYSTEM, except this app's own package, and
     * records its package name and loaded label.
     */
    private fun initPackage() {
        val pm = appContext.packageManager
        val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        
        appList.clear()
        packages.forEach { app ->
            if (!isSystemApp(app) && app.packageName != appContext.packageName) {
                val appName = app.loadLabel(pm).toString()
                appList.add(Pair(app.packageName, appName))
            }
        }
        Log.d("NM-ViewModel", "initPackage: ${appList.size} apps found")
    }

    /**
     * Apps that are updated system apps also carry FLAG_SYSTEM, so the scan leaves them out too.
     */
    private fun isSystemApp(info: ApplicationInfo): Boolean = 
        (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0

    /**
     * Both calls share one coroutine, so recent entries are only observed after loadApps has
     * returned.
     */
    init {
        viewModelScope.launch {
            loadApps()
            observeDatabaseApps()
        }
    }

    private suspend fun loadApps() {
        _loadingFlow.value = true
        try {
            // The scan and reconcile run only on the first loadApps of this instance. Later calls
            // through refreshApps only reread the stored rows.
            if (!isInitialized.value) {
                initPackage()
                updateAppDatabase()
                isInitialized.value = true
            }

            // Publishes the stored rows rather than the raw scan, so the UI sees the reconciled
            // table.
            _installedApps.value = fileRepository.getAll()
        } finally {
            // Runs even if the scan or a database call throws, so the loading flag is always
            // cleared.
            _loadingFlow.value = false
            Log.d("NM-ViewModel", "loadApps: Finished loading apps")
        }
    }

    /**
     * Starts a separate coroutine and returns at once. The collector keeps replacing _databaseApps
     * until viewModelScope is cancelled.
     */
    private suspend fun observeDatabaseApps() {
        viewModelScope.launch {
            appStore.flowRecent()
                .collect { entries : List<NotificationFile> ->
                    _databaseApps.value = entries
                }
        }
    }

    /**
     * Diffs only by package name. A stored row for a package that is still installed is left
     * alone, even if the app's label has since changed.
     */
    private suspend fun updateAppDatabase() {
        withContext(Dispatchers.IO) {
            val systemAppSet = appList.map { it.first }.toSet()

            // First get existing apps from database
            val existingApps = fileRepository.getAll()

            // Convert to set of package names for easy lookup
            val existingPackageList = existingApps.map { it.namePackage }.toSet()

            Log.d("NM-ViewModel", "updateAppDatabase: Current packages: ${systemAppSet.size}, Existing packages: ${existingPackageList.size}")

            // Stored entries whose package is no longer in the scan. With scan {a, b} and stored
            // {b, c}, c goes to deleteFiles and a goes to insertFiles; b is left alone.
            val filesToDelete = existingApps.filter {
                !systemAppSet.contains(it.namePackage)
            }

            // Find new apps to add (installed apps that are not in the database)
            val filesToInsert = appList.filter {
                // A new row takes its label and package name from the scan. The remaining
                // constructor arguments are fixed literals plus the current time.
                !existingPackageList.contains(it.first)
            }.map { packageInfo ->
                NotificationAppFile(
                    0,
                    packageInfo.second,
                    packageInfo.first,
                    0,
                    System.currentTimeMillis(),
                    ""
                )
            }

            // Delete removed apps and insert new ones
            if (filesToDelete.isNotEmpty()) {
                Log.d("NM-ViewModel", "updateAppDatabase: ${filesToDelete.size} apps to be removed")
                fileRepository.deleteFiles(filesToDelete)
            }
            if (filesToInsert.isNotEmpty()) {
                Log.d("NM-ViewModel", "updateAppDatabase: ${filesToInsert.size} new apps to be inserted")

                fileRepository.insertFiles(filesToInsert)
            }

            // Get final count for verification
            val finalCount = fileRepository.getAll()
            // This reread only feeds the log line; its result is not published.
            Log.d("NM-ViewModel", "updateAppDatabase: Final app count: ${finalCount.size}")
        }
    }

    /**
     * Builds a new set instead of mutating the current one, because StateFlow only emits when the
     * assigned value differs from the old one. The change is not written to the repository.
     */
    fun setAppEnabled(packageName: String, enabled: Boolean) {
        viewModelScope.launch {
            _enabledPackages.value = _enabledPackages.value.toMutableSet().apply {
                if (enabled) add(packageName) else remove(packageName)
            }
            Log.d("NM-ViewModel", "Updated enabled apps: ${_enabledPackages.value}")
        }
    }

    /**
     * Replaces the whole set with the packages whose stored row has cancelOnPost set. This
     * discards any earlier setAppEnabled edits. init does not call it, so the set stays empty
     * until this runs.
     */
    fun initEnabledApps() {
        viewModelScope.launch {
            val apps = fileRepository.getAll()
            _enabledPackages.value = apps
                .filter { it.cancelOnPost }
                .map { it.namePackage }
                .toSet()

            Log.d("NM-ViewModel", "Initialized enabled apps: ${_enabledPackages.value}")
        }
    }

    /**
     * Raises loadingFlow again and republishes the stored rows. It does not rescan installed apps
     * after the first load.
     */
    fun refreshApps() {
        viewModelScope.launch {
            loadApps()

        }
    }
}
