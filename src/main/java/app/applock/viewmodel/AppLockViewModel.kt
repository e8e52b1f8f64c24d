/*
 * Holds the app-lock screen's state. loadLockInfos runs the app loader on an IO coroutine, then a
 * background task reads the stored lock entries, drops packages the PackageManager cannot resolve,
 * fills in labels and system flags, and copies the sorted result into two parallel lists.
 * savedLockInfos mirrors what was last committed, while lockInfos takes edits from setAllLocked
 * and updateLockState. hasUnsavedChanges compares the two lists, and commitLockChanges writes each
 * changed lock state before resyncing savedLockInfos.
 */
package app.applock.viewmodel

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.applock.AppLockPreferences
import applock.loader.AppLoader
import com.rc.features.applock.models.CommLockInfo
import features.FeatureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import feature.FeatureItemF
import lockinfo.AppInfoHelper
import java.util.Date

class AppLockViewModel(application: Application) : AndroidViewModel(application) {

    val packageManager: PackageManager = application.packageManager
    /**
     * Read from in LoadAppInfoTask; lock writes in commitLockChanges go through the separate
     * appLockManager instance.
     */
    val lockInfoManager: AppInfoHelper = AppInfoHelper(application.baseContext)
    private val excludeManager: AppLoader = AppLoader(application)
    private val appLockManager: AppInfoHelper = AppInfoHelper(application)

    /**
     * Receives the task's filtered list in load order, before sorting.
     */
    val loadedLockInfos = MutableLiveData<List<CommLockInfo>>()
    /**
     * Built together with lockInfos in applyLoadedInfos, so both share length and package-name
     * order, but each holds separate objects and edits to lockInfos leave it untouched.
     */
    val savedLockInfos = mutableListOf<CommLockInfo>()
    val lockInfos = mutableListOf<CommLockInfo>()
    val loadingState = MutableLiveData<Boolean>()
    val unsavedChanges = MutableLiveData<Boolean>()
    val allLocked = MutableLiveData<Boolean>()
    val saveSuccess = MutableLiveData<Boolean>()

    val lockPrefs: AppLockPreferences = AppLockPreferences(application)
    private lateinit var loadAppInfo: LoadAppInfoTask

    /**
     * setValue must run on the main thread, so the ViewModel has to be created there.
     */
    init {
        loadingState.value = true
        unsavedChanges.value = false
        saveSuccess.value = false
        allLocked.value = false
    }

    fun setSaveSuccess(flag: Boolean) {
        saveSuccess.postValue(flag)
    }

    fun commitLockChanges(context: Context) {
        FeatureManager.moveFeatureToEnd(context, FeatureItemF.id)
        lockPrefs.setFirstUse(value = false)
        val date = Date()
        lockPrefs.setAppLockLastUsed(date.time)

        // 更新锁定状态
        val lockstateinfoList = savedLockInfos

        // Pairs the entries by index, relying on the shared order from applyLoadedInfos. Pairs
        // whose package names differ are skipped. For example, saved false and current true for
        // the same package calls setLocked(package, true).
        for ((index, currentlockinfo) in lockInfos.withIndex()) {
            if (currentlockinfo.isLocked) {
                if (lockstateinfoList[index].isLocked != currentlockinfo.isLocked && lockstateinfoList[index].packageName == currentlockinfo.packageName) {
                    // 已保存的锁定状态与当前不同，则加锁
                    appLockManager.setLocked(currentlockinfo.packageName, true)
                }
            } else {
                if (lockstateinfoList[index].isLocked != currentlockinfo.isLocked && lockstateinfoList[index].packageName == currentlockinfo.packageName) {
                    // 已保存的锁定状态与当前不同，则解锁
                    appLockManager.setLocked(currentlockinfo.packageName, false)
                }
            }
        }

        // 更新完成后同步已保存的锁定信息
        savedLockInfos.clear()
        // Fresh copies keep later edits to lockInfos from changing the committed snapshot.
        lockInfos.forEach {
            val newInfo = CommLockInfo(packageName = it.packageName, it.isLocked, it.isFaviterApp)
            savedLockInfos.add(newInfo)
        }

        // 重置状态
        unsavedChanges.postValue(hasUnsavedChanges())
        saveSuccess.postValue(true)
    }

    /**
     * Returns false when either list is empty.
     */
    fun hasUnsavedChanges(): Boolean {
        val lockloadedinfo = savedLockInfos
        val lockinfo = lockInfos

        Log.d("AL_MainViewModel", "call UnsavedChanges() " + lockloadedinfo.size + " and " + lockinfo.size)

        if (lockloadedinfo.size != 0 && lockinfo.size != 0) {
            // 排序结果未被使用，列表顺序保持不变
            lockloadedinfo.sortedWith(SavedPackageNameComparator())
            lockinfo.sortedWith(CurrentPackageNameComparator())

            // A differing locked count settles it at once. For example, 3 saved locked against 4
            // current locked returns true without the per-entry loop.
            val checklistlocked = lockloadedinfo.count { it.isLocked }
            val listlocked = lockinfo.count { it.isLocked }

            if (checklistlocked != listlocked) return true

            // Only saved entries whose package name exists in lockInfos are compared, and the
            // comparison reads lockInfos at the same index, so it depends on both lists keeping
            // the same order.
            lockloadedinfo.forEachIndexed { index, currentlockinfo ->
                // 查找正在展示的锁定列表中的匹配项
                val findlockdata = lockinfo.firstOrNull { it.packageName == currentlockinfo.packageName }

                if (findlockdata != null) {
                    // 如果找到匹配的数据，并且锁定状态不同，则存在未保存的更改
                    if (currentlockinfo.isLocked != lockinfo[index].isLocked)
                        return true
                }
            }
        }
        return false
    }

    /**
     * The task's onPostExecute runs on the main thread and clears loadingState once the lists are
     * rebuilt.
     */
    fun loadLockInfos(excludePackageName: String) {
        loadingState.postValue(true) // 显示加载状态
        viewModelScope.launch(Dispatchers.IO) {
            excludeManager.loadApps(excludePackageName)
            loadAppInfo = LoadAppInfoTask()
            // The lateinit field is reassigned with a new task on every load.
            loadAppInfo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * allLocked is not posted here, so observers of the select-all state are not updated by this
     * call.
     */
    fun setAllLocked(flag: Boolean) {
        lockInfos.forEach { it.isLocked = flag }
        unsavedChanges.postValue(hasUnsavedChanges())
    }

    /**
     * Matches by package name, so a duplicate name in lockInfos would update every copy.
     */
    fun updateLockState(position: Boolean, lockInfo: CommLockInfo) {
        lockInfos.forEach {
            if (it.packageName == lockInfo.packageName && it.isLocked != lockInfo.isLocked) it.isLocked = lockInfo.isLocked
        }

        // 检查是否需要更新全选框状态
        val tlockedCount = lockInfos.count { it.isLocked }

        // An empty list makes 0 == 0, so allLocked becomes true.
        if (tlockedCount == lockInfos.size) {
            allLocked.postValue(true)
        } else {
            allLocked.postValue(false)
        }
        unsavedChanges.postValue(hasUnsavedChanges())
    }

    inner class LoadAppInfoTask : AsyncTask<Void?, Void?, MutableList<CommLockInfo>>() {

        override fun doInBackground(vararg params: Void?): MutableList<CommLockInfo> {
            return loadAppInfoInBackground(*params)
        }

        /**
         * Removes entries in place through the iterator, so the returned list holds only
         * resolvable packages.
         */
        private fun loadAppInfoInBackground(vararg params: Void?): MutableList<CommLockInfo> {
            val lockinfolist = lockInfoManager.getAllCommLockInfos()
            var lockcount = 0

            val iterator = lockinfolist.iterator()
            while (iterator.hasNext()) {
                val commLockInfo = iterator.next()
                try {
                    // If the package cannot be found, the catch below drops the entry. A null
                    // packageName throws from !! instead, which that handler does not catch.
                    val appinfo = packageManager.getApplicationInfo(
                        commLockInfo.packageName!!,
                        PackageManager.GET_UNINSTALLED_PACKAGES
                    )

                    // Entries without an icon are removed and do not count toward lockcount.
                    if (packageManager.getApplicationIcon(appinfo) == null) {
                        iterator.remove()
                        continue
                    } else {
                        commLockInfo.apply {
                            appInfo = appinfo
                            appName = packageManager.getApplicationLabel(appinfo).toString()
                            // Tests the FLAG_SYSTEM bit to group the entry under the system or
                            // user heading.
                            if (appinfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                                isSysApp = true
                                topTitle = "System Applications"
                            } else {
                                isSysApp = false
                                topTitle = "User Application"
                            }
                        }
                    }

                    if (commLockInfo.isLocked)
                        lockcount++

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    iterator.remove()
                    continue
                }
            }

            // Stores how many surviving entries are locked.
            lockPrefs.setLockFaviterNum(lockcount)
            return lockinfolist
        }

        override fun onPostExecute(result: MutableList<CommLockInfo>) {
            applyLoadedInfos(result)
        }

        /**
         * The copies carry only the package name and the lock and favorite flags, so labels and
         * ApplicationInfo stay only on the list posted to loadedLockInfos.
         */
        private fun applyLoadedInfos(commLockInfos: MutableList<CommLockInfo>) {
            super.onPostExecute(commLockInfos)

            val sortedList = commLockInfos.toMutableList()
            loadedLockInfos.postValue(commLockInfos)

            // Lists with zero or one entry are already in order.
            if (sortedList.size > 1)
                sortedList.sortWith(LoadedPackageNameComparator())

            savedLockInfos.clear()
            lockInfos.clear()

            sortedList.forEach {
                val savedInfo = CommLockInfo(it.packageName, isLocked = it.isLocked, isFaviterApp = it.isFaviterApp)
                val updatedInfo = CommLockInfo(it.packageName, isLocked = it.isLocked, isFaviterApp = it.isFaviterApp)
                savedLockInfos.add(savedInfo)
                lockInfos.add(updatedInfo)
            }

            loadingState.postValue(false) // 隐藏加载状态
        }

        inner class LoadedPackageNameComparator : Comparator<CommLockInfo> {
            override fun compare(item1: CommLockInfo, item2: CommLockInfo): Int =
                compareValues(item1.packageName, item2.packageName)
        }
    }

    companion object

    /**
     * compareValues orders a null packageName before any non-null one.
     */
    class SavedPackageNameComparator : Comparator<CommLockInfo> {
        override fun compare(item1: CommLockInfo, item2: CommLockInfo): Int =
            compareValues(item1.packageName, item2.packageName)
    }

    class CurrentPackageNameComparator : Comparator<CommLockInfo> {
        override fun compare(item1: CommLockInfo, item2: CommLockInfo): Int =
            compareValues(item1.packageName, item2.packageName)
    }
}
