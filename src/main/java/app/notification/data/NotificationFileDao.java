package app.notification.data;

import androidx.lifecycle.LiveData;

import com.rc.features.notificationmanager.model.NotificationFile;

public interface NotificationFileDao {

    /**
     * Returns a raw LiveData; the element type is not stated here.
     */
    LiveData observeAll();

    LiveData observeById(int id);

    f8.e observeAllFlow();

    f8.e observeFlowById(int id);

    LiveData observeByPackage(String namePackage);

    LiveData observeByName(String name);

    void insert(NotificationFile file);

    /**
     * Varargs: calling with no arguments passes an empty array.
     */
    void delete(NotificationFile... files);

    int countByPackage(String pkg);

    /**
     * isEnable is an int, so callers choose the stored value.
     */
    void updateEnabled(int id, int isEnable);

    void updateCount(String namePackage, int count);
}
