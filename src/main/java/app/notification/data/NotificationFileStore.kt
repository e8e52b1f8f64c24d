/*
 * Exposes the notification file DAO as LiveData and flow queries plus plain, non-suspending
 * writes. Boolean arguments to the setters are turned into 1 or 0 before they reach the DAO.
 */
package app.notification.data

import androidx.lifecycle.LiveData
import com.rc.features.notificationmanager.model.NotificationFile

class NotificationFileStore(private val dao: NotificationFileDao) {

    private val all: LiveData<List<NotificationFile>> = dao.observeAll()

    fun observeByPackage(namePackage: String): LiveData<List<NotificationFile>> = dao.observeByPackage(namePackage)

    /**
     * Both recent queries read the checked rows (isChecked 1).
     */
    fun observeRecent(): LiveData<List<NotificationFile>> = dao.observeByChecked(1)

    fun observeByName(namePackage: String): LiveData<List<NotificationFile>> = dao.observeByName(namePackage)

    /**
     * Same checked-row filter as observeRecent, delivered as a flow instead of LiveData.
     */
    fun flowRecent() = dao.observeFlowByChecked(1)

    fun flowAll() = dao.observeAllFlow()

    /**
     * Returns synchronously, so the caller decides which thread runs the query.
     */
    fun countByPackage(namePackage: String): Int = dao.countByPackage(namePackage)

    fun deleteFiles(results: List<NotificationFile>) {
        // Spreads the list into the DAO's vararg delete; an empty list passes no rows.
        dao.delete(*results.toTypedArray())
    }

    fun insertOne(result: NotificationFile) = dao.insert(result)

    fun setEnabledForPackage(namePackage: String, enabled: Boolean) {
        // Enabled true writes 1 and false writes 0 through updateCount for the given package.
        if (enabled) dao.updateCount(namePackage, 1)
        else dao.updateCount(namePackage, 0)
    }

    fun setEnabledById(id: Int, enabled: Boolean) {
        if (enabled) dao.updateEnabled(id, 1)
        else dao.updateEnabled(id, 0)
    }
}
