package app.notification.data;

import androidx.lifecycle.LiveData;

import com.rc.features.notificationmanager.model.NotificationAppFile;

import java.util.List;

public interface AppScanResultDao {

    /**
     * Every method but observeAll takes a continuation last and returns Object rather than a typed
     * result.
     */
    Object insertApps(List<NotificationAppFile> details, K7.d continuation);

    Object getAll(K7.d continuation);

    Object updateEnabled(int id, int isEnable, K7.d continuation);

    Object updateNotificationCount(String namePackage, int count, long lastModified, K7.d continuation);

    LiveData<List<NotificationAppFile>> observeAll();

    Object deleteApps(List<NotificationAppFile> toDelete, K7.d continuation);
}
