/*
 * Listens to posted notifications, announces each one through a broadcast to this app, and cancels
 * and stores those from apps whose record has cancelOnPost set. onCreate must run first: it
 * connects two repositories to NotificationDatabase DAOs and keeps cachedAppFiles in step with the
 * app records through an observer on the main thread. onNotificationPosted then extracts the
 * package, title and text, broadcasts the package, and calls handleNotification.
 * handleNotification decides by the cached list and passes storage to saveNotification, which runs
 * on an IO coroutine.
 */
package com.rc.features.notificationmanager.service

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import redirect.RedirectConfig

import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile

import app.notification.data.NotificationFileRepository
import app.notification.data.NotificationFileStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationManagerServices : NotificationListenerService() {

    /**
     * Both repositories are set in onCreate; using either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repositoryApp: NotificationFileRepository

    private lateinit var repository: NotificationFileStore

    /**
     * Starts empty, so until the observer delivers its first list no notification matches and none
     * is cancelled.
     */
    private var cachedAppFiles: List<NotificationAppFile> = ArrayList()

    companion object

    private fun handleNotification(pkg: String, title : String, text : String, notificationData : StatusBarNotification) {
        // Only the first cached record for this package is used; with no match the notification is
        // left alone and not saved.
        if(cachedAppFiles.filter { it.namePackage == (pkg) }.isNotEmpty()){
            val appFile: NotificationAppFile = cachedAppFiles.filter { it.namePackage == (pkg) }[0]
            if(appFile.cancelOnPost){
                cancelNotification(notificationData.key)
                // extractTitle turns a missing title into the text "null" through string
                // templating, so a notification without EXTRA_TITLE is cancelled but not stored.
                if (title != "null" && pkg != "null") {
                    saveNotification(pkg, title, text)
                }
            }
        }
    }


    //Extract NotificationTitle
    private fun extractTitle(sbn: StatusBarNotification): String {
        // A null extra becomes the four-letter string "null" here rather than an empty string.
        return try {
            val temp = sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)
            "$temp"
        } catch (e: ClassCastException) {
            ""
        }
    }
    // Extract Package Name
    private fun extractPackageName(sbn: StatusBarNotification):String{
        return sbn.packageName
    }

    // Extract Notification Text
    private fun extractText(sbn: StatusBarNotification): String {
        return try {
            val temp = sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)
            "$temp"
        } catch (e: ClassCastException) {
            ""
        }
    }
    private fun saveNotification(pkg: String, title: String, text: String){
        CoroutineScope(Dispatchers.IO).launch {
            Log.d("NM-ManagerServices", "pkg "+pkg)
            val timestamp = System.currentTimeMillis()

            // The count is read before the insert below, so it already includes this notification:
            // 4 stored rows give 5.
            val count = repository.countByPackage(pkg) + 1
            repositoryApp.updateStatus(pkg, count, timestamp)

            repository.insertOne(NotificationFile(0, title, pkg, text, timestamp ))
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        val dao = NotificationDatabase.getInstance(application).getResultDao()
        val fdao = NotificationDatabase.getInstance(application).getFileDao()

        repositoryApp = NotificationFileRepository(fdao)
        // dao from getResultDao backs the store that saveNotification counts and inserts through;
        // fdao backs the repository whose records fill cachedAppFiles.
        repository = NotificationFileStore(dao)

        // LiveData.observeForever has to be called on the main thread, hence Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            repositoryApp.observeAll().observeForever{
                cachedAppFiles = ArrayList()
                cachedAppFiles = it
                Log.d("NM-ManagerServices", "update data app")
            }
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val pkg: String = extractPackageName(sbn)
        val text: String = extractText(sbn)
        val title : String = extractTitle(sbn)

        // This broadcast goes out for every posted notification, before and regardless of any
        // cancelling, to this app's own receivers only.
        val i = Intent(RedirectConfig.broadcastAction())
        i.setPackage(packageName)
        // Receivers read the source package under the extra key "Notification Package".
        i.putExtra("Notification Package", pkg)

        sendBroadcast(i)

        handleNotification(pkg, title, text, sbn)

    }
}
