/*
 * Declares access to stored NotificationFile rows: LiveData and Flow queries, some filtered by a
 * checked flag, package or name, plus non-suspending insert, delete, count and update calls.
 */
package app.notification.data;

import androidx.lifecycle.LiveData;

import com.rc.features.notificationmanager.model.NotificationFile;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NotificationFileDao {

    /**
     * Returns a LiveData of the stored rows.
     */
    LiveData<List<NotificationFile>> observeAll();

    LiveData<List<NotificationFile>> observeByChecked(int checked);

    Flow<List<NotificationFile>> observeAllFlow();

    Flow<List<NotificationFile>> observeFlowByChecked(int checked);

    LiveData<List<NotificationFile>> observeByPackage(String namePackage);

    LiveData<List<NotificationFile>> observeByName(String name);

    void insert(NotificationFile file);

    /**
     * Takes varargs, so one call can remove any number of files, including none.
     */
    void delete(NotificationFile... files);

    int countByPackage(String pkg);

    void updateEnabled(int id, int isEnable);

    void updateCount(String namePackage, int count);
}
