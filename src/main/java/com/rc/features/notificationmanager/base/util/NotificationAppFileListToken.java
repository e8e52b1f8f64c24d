/*
 * Gson type token capturing List<? extends NotificationAppFile>, so the element type survives
 * erasure for (de)serialization.
 */
package com.rc.features.notificationmanager.base.util;

import com.google.gson.reflect.TypeToken;
import com.rc.features.notificationmanager.model.NotificationAppFile;

import java.util.List;

public final class NotificationAppFileListToken extends TypeToken<List<? extends NotificationAppFile>> {
    NotificationAppFileListToken() {}
}
