/*
 * Keeps the stored lock records in step with the apps that have a launcher entry. It asks the
 * package manager for MAIN/LAUNCHER activities, then drops the package passed in and those in
 * specialPackagenames. Two preference flags pick the path. On the first run every remaining app is
 * inserted. On later runs records are compared by package name: missing apps are inserted and
 * records with no matching app are deleted. A separate flag makes replaceFavorites run once,
 * before the app query.
 */
package applock.loader

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log

import app.applock.AppLockPreferences

import com.rc.features.applock.models.CommLockInfo
import com.rc.features.applock.models.FaviterInfo

import java.util.ArrayList

import org.litepal.crud.DataSupport

import lockinfo.AppInfoHelper

class AppLoader(context: Context) {

    /**
     * Set to the current wall-clock milliseconds at the start of each loadApps call.
     */
    private var lastLoadTime: Long = 0
    private val tag = "LoadAppUtil"
    private val pm: PackageManager = context.getPackageManager()
    /**
     * Packages listed here are never inserted. In the comparison path they are also absent from
     * the app list, so any existing record for them is deleted.
     */
    private val specialPackagenames: List<String> = listOf("com.android.settings")
    private val appSettings: AppLockPreferences
    private val lockInfoStore = AppInfoHelper(context)


    init {

        appSettings = AppLockPreferences(context)
    }


    /**
     * Keeps the stored lock records in line with the apps that have a launcher entry. The first
     * run inserts every app; later runs insert missing apps and delete records of removed apps.
     */
    fun loadApps(excludePackageName: String) {

        this.lastLoadTime = System.currentTimeMillis()

        // Both flags are read before either is set, so this call follows the branch the stored
        // state chose.
        val favoritesInitialized = appSettings.isLockIsInitFaviter
        val databaseInitialized = appSettings.isLockIsInitDb


        if (!favoritesInitialized) {
            // The flag is written before the reset runs, so later calls skip it whatever
            // replaceFavorites does.
            appSettings.setLockIsInitFaviter(true)
            replaceFavorites()
        }

        val main = Intent("android.intent.action.MAIN", null as Uri?)
        main.addCategory("android.intent.category.LAUNCHER")
        // One package with several launcher activities yields several entries here.
        val leftApps = pm.queryIntentActivities(main, 0)


        if (databaseInitialized) {


            //排除指定包名的应用
            val infoList = ArrayList<ResolveInfo>()

            var lockInfoList: List<CommLockInfo?> = ArrayList()
            if (lockInfoStore != null) {
                lockInfoList = lockInfoStore.getAllCommLockInfos()
            }
            Log.d(tag, "Exclude package: " + excludePackageName)
            leftApps!!.forEach { appInfo ->
                if (appInfo.activityInfo.packageName != excludePackageName) {
                    //排除特定应用
                    if (specialPackagenames.contains(
                            appInfo.activityInfo.packageName
                        )
                    ) {
                    } else {
                        Log.d(tag, "Add app: " + appInfo.activityInfo.packageName)
                        infoList.add(appInfo)
                    }
                }
            }

            //检查数据库内是否已添加了所有的app
            val sysAppSize = infoList.size

            // Insert launcher apps whose package name has no record yet.
            run {
                //查找缺少项

                val rebListInfo = ArrayList<Any>()
                // Keyed by package name so each app lookup is a map hit. If records share a
                // package name, the last one wins.
                val commLockInfoMap = HashMap<String, CommLockInfo>()
                for (commLockInfo in lockInfoList) {
                    commLockInfoMap[commLockInfo!!.packageName] = commLockInfo
                }
                infoList.forEach { resolveInfo ->
                    if (!commLockInfoMap.containsKey(resolveInfo.activityInfo.packageName)) {
                        rebListInfo.add(resolveInfo)
                    }
                }


                // Inserts only when something is missing. Only NameNotFoundException is caught, so
                // any other failure propagates out of loadApps.
                try {
                    if (rebListInfo.size != 0) {
                        lockInfoStore!!.insertLockInfos(rebListInfo)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }


            }
            run {
                //查找已不存在的项
                val rebListInfo = ArrayList<Any>()
                val resolveInfoMap = HashMap<String, ResolveInfo>()
                infoList.forEach { info ->
                    resolveInfoMap[info.activityInfo.packageName] = info
                }
                // With records {a, b} and launcher apps {b, c}, the block above inserts c and this
                // one collects a for deletion.
                lockInfoList.forEach { info ->
                    if (!resolveInfoMap.containsKey(info!!.packageName)) {
                        rebListInfo.add(info)
                    }
                }

                if (rebListInfo.size != 0) {
                    lockInfoStore!!.deleteLockInfos(rebListInfo)
                }

            }

        } else {
            // Set before inserting, so the next call takes the comparison branch.
            appSettings.setLockIsInitDb(true)

            try {
                val rebListInfo = ArrayList<ResolveInfo>()

                if (lockInfoStore != null) {
                    leftApps!!.forEach { appInfo ->
                        if (appInfo.activityInfo.packageName != excludePackageName) {
                            //排除特定应用
                            if (specialPackagenames.contains(
                                    appInfo.activityInfo.packageName
                                )
                            ) {
                            } else {
                                Log.d(tag, "Add app: " + appInfo.activityInfo.packageName)
                                rebListInfo.add(appInfo)
                            }
                        }
                    }
                    lockInfoStore.insertLockInfos(rebListInfo)
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Deletes every FaviterInfo row, then saves the built list. The source list starts empty here,
     * so no rows are saved back.
     */
    fun replaceFavorites() {
        val favorites = ArrayList<String>()

        val faviterInfos = ArrayList<FaviterInfo>()
        favorites.forEach { s ->
            val faviterInfo = FaviterInfo()
            faviterInfo.setPackageName(s)
            faviterInfos.add(faviterInfo)
        }
        DataSupport.deleteAll(FaviterInfo::class.java)
        DataSupport.saveAll(faviterInfos)

    }

}
