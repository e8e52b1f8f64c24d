/*
 * A second Gson type token for the same List<? extends NotificationAppFile> type, keeping the
 * generic element type available at runtime.
 */
package com.rc.features.notificationmanager.base.util;

import com.google.gson.reflect.TypeToken;
import com.rc.features.notificationmanager.model.NotificationAppFile;

import java.util.List;

public final class NotificationAppFileListTokenAlt extends TypeToken<List<? extends NotificationAppFile>> {
    NotificationAppFileListTokenAlt() {}
}
