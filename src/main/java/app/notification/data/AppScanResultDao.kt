package app.notification.data

import androidx.lifecycle.LiveData

import com.rc.features.notificationmanager.model.NotificationAppFile

interface AppScanResultDao {

    /**
     * Every method but observeAll suspends: the implementation runs it through Room's coroutine
     * executor.
     */
    suspend fun insertApps(details: List<NotificationAppFile>)

    suspend fun getAll(): List<NotificationAppFile>

    suspend fun updateEnabled(id: Int, isEnable: Int)

    suspend fun updateNotificationCount(namePackage: String, count: Int, lastModified: Long)

    fun observeAll(): LiveData<List<NotificationAppFile>>

    suspend fun deleteApps(toDelete: List<NotificationAppFile>)
}
