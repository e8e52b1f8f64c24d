/*
 * Wraps the scan result DAO for notification app entries, each suspend call passing straight to
 * one DAO method for observing, bulk inserting or deleting, or updating a package's status and
 * count.
 */
package app.notification.data

import androidx.lifecycle.LiveData
import com.rc.features.notificationmanager.model.NotificationAppFile

class NotificationFileRepository(private val dao: AppScanResultDao) {

    fun observeAll(): LiveData<List<NotificationAppFile>> = dao.observeAll()

    suspend fun deleteFiles(files: List<NotificationAppFile>) {
        dao.deleteApps(files)
    }

    suspend fun insertFiles(files: List<NotificationAppFile>) {
        dao.insertApps(files)
    }

    suspend fun updateStatus(namePackage: String, status: Int, countIs: Long) {
        dao.updateNotificationCount(namePackage, status, countIs)
    }

    /**
     * Hidden true is written as 1 and false as 0 through updateEnabled, keyed by the entry's id.
     */
    suspend fun setHidden(file: NotificationAppFile, hidden: Boolean) {
        dao.updateEnabled(file.id, if (hidden) 1 else 0)
    }

    suspend fun getAll() = dao.getAll()
}
