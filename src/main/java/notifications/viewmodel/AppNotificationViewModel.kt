/*
 * Drives the screen for one app's notifications: it records launches, exposes the first stored
 * notifications of a package, and toggles or hides entries. In init, two repositories are built
 * over the same database: one over the file DAO for app status and one over the result DAO for
 * notification records. Loading and sort state come straight from the shared
 * NotificationAppsViewModel, and refresh asks that view model to reload its app list. recordLaunch
 * writes the status first, then reloads this package's notifications and the app list, in that
 * order.
 */
package notifications.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.notification.data.NotificationFileRepository
import app.notification.data.NotificationFileStore

import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppNotificationViewModel(
    application: Application,
    private val mainViewModel: NotificationAppsViewModel
) : AndroidViewModel(application) {

    /**
     * Both flows are the parent view model's own objects, so collectors here see the same
     * emissions as the parent's collectors.
     */
    val statusFlow = mainViewModel.loadingFlow
    val sortFlow = mainViewModel.installedAppsFlow

    companion object

    // BD
    private val notificationRepository: NotificationFileRepository
    private val fileRepository: NotificationFileStore

    // Data
    val notificationsLiveData = MutableLiveData<List<NotificationFile>>()
    private var notificationsSource: LiveData<List<NotificationFile>>? = null
    private var notificationsObserver: Observer<List<NotificationFile>>? = null


    init {
        val appScanDao = NotificationDatabase.getInstance(application).getFileDao()
        val notificationDao = NotificationDatabase.getInstance(application).getResultDao()
        notificationRepository = NotificationFileRepository(appScanDao)
        fileRepository = NotificationFileStore(notificationDao)
    }

    fun recordLaunch(packageName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The new count is the package's current stored record count plus one, saved with the
            // current time in milliseconds. For example, 4 records gives 5.
            val files = fileRepository.countByPackage(packageName)
            notificationRepository.updateStatus(packageName, files + 1, System.currentTimeMillis())
            loadNotifications(packageName)
            refresh()
        }
    }

    fun loadNotifications(packageName: String) {
        // Uses viewModelScope's default main dispatcher, which observeForever and removeObserver
        // need, even when this is called from recordLaunch's IO coroutine.
        viewModelScope.launch{
            val source = fileRepository.observeByPackage(packageName)
            // This observer has no lifecycle owner, so it keeps posting for as long as the source
            // emits. Each call replaces the previous app's observer. Only the first three results
            // are exposed.
            notificationsObserver?.let { notificationsSource?.removeObserver(it) }
            val observer = Observer<List<NotificationFile>> { resultados ->
                Log.d("DEBUGS", "Load App: $packageName - ${resultados.size} - ${resultados.firstOrNull()?.text}")
                // Actualiza el LiveData local
                notificationsLiveData.postValue(resultados.take(3))
            }
            notificationsSource = source
            notificationsObserver = observer
            source.observeForever(observer)
        }
    }

    override fun onCleared() {
        // Detaches the forever observer so the source stops holding this view model after it is
        // cleared.
        notificationsObserver?.let { notificationsSource?.removeObserver(it) }
    }

    // Recarga todo
    fun refresh() {
        mainViewModel.refreshApps()
    }

    fun setNotificationEnabled(id: Int, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.setEnabledById(id, enabled)
        }
    }

    fun setPackageEnabled(namePackage: String, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.setEnabledForPackage(namePackage, enabled)
        }
    }

    fun updateFile(item: NotificationAppFile) {
        viewModelScope.launch(Dispatchers.IO) {
            // The item's own cancelOnPost flag is passed as the hidden value.
            notificationRepository.setHidden(item, item.cancelOnPost)
        }
    }
}
