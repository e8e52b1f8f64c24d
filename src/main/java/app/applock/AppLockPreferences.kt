/*
 * Stores the app-lock settings and bookkeeping values in one private SharedPreferences file named
 * "APPLOCK", with a typed getter and setter for each setting. Each setting is described by a
 * companion Pair: the first element is the stored key and the second is the default returned when
 * the key has never been written. Every write goes through the androidx edit extension, which by
 * default uses apply(). That call updates the in-memory copy at once and writes to disk in the
 * background, so a read in the same process right after a write already sees the new value.
 */
package app.applock

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AppLockPreferences(context: Context) {
    /**
     * All instances get the same named file, so several AppLockPreferences objects built from
     * different Contexts see each other's writes.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("APPLOCK", Context.MODE_PRIVATE)

    // Has PassWord
    fun setHasPassword(value: Boolean) {
        prefs.edit { putBoolean(hasPasswordKey.first, value) }
    }

    // Password String
    fun getPasswordString(): String? {
        // Returns null until a password has been stored, because the default in passwordKey is
        // null.
        return prefs.getString(passwordKey.first, passwordKey.second)
    }

    fun setPasswordString(value: String?) {
        // Passing null to putString has the same effect as removing the key, so getPasswordString
        // then falls back to its null default again.
        prefs.edit {putString(passwordKey.first, value)}
    }

    // App Lock State
    var appLockState: Boolean get() {
        // Defaults to false, so the lock state is off until something assigns true.
        return prefs.getBoolean(appLockStateKey.first, appLockStateKey.second)
    }

    set(value) {
        prefs.edit {putBoolean(appLockStateKey.first, value)}
    }

    // Is Lock
    val isLock: Boolean get() {
        // Defaults to true, unlike most flags here, so a fresh install reads as locked until
        // setLock(false) is called.
        return prefs.getBoolean(isLockKey.first, isLockKey.second)
    }

    fun setLock(value: Boolean) {
        prefs.edit {putBoolean(isLockKey.first, value)}
    }

    // Lock Auto Screen Time
    fun getLockAutoScreenTime(): Boolean {
        return prefs.getBoolean(lockAutoScreenTimeKey.first, lockAutoScreenTimeKey.second)
    }

    fun setLockAutoScreenTime(value: Boolean) {
        prefs.edit {putBoolean(lockAutoScreenTimeKey.first, value)}
    }

    // Lock Auto Screen
    fun getLockAutoScreen(): Boolean {
        return prefs.getBoolean(lockAutoScreenKey.first, lockAutoScreenKey.second)
    }

    fun setLockAutoScreen(value: Boolean) {
        prefs.edit {putBoolean(lockAutoScreenKey.first, value)}
    }

    // Last Load Package Name
    fun getLastLoadPackageName(): String? {
        return prefs.getString(lastLoadPackageNameKey.first, lastLoadPackageNameKey.second)
    }

    fun setLastLoadPackageName(value: String?) {
        prefs.edit { putString(lastLoadPackageNameKey.first, value) }
    }

    // Lock Curr Milliseconds
    fun getLockCurrMilliseconds(): Long {
        // Returns 0 when never written.
        return prefs.getLong(lockCurrMillisecondsKey.first, lockCurrMillisecondsKey.second)
    }

    fun setLockCurrMilliseconds(value: Long) {
        prefs.edit {putLong(lockCurrMillisecondsKey.first, value)}
    }

    // Lock Apart Milliseconds
    fun getLockApartMilliseconds(): Long {
        // Returns 0 when never written.
        return prefs.getLong(lockApartMillisecondsKey.first, lockApartMillisecondsKey.second)
    }

    fun setLockApartMilliseconds(value: Long) {
        prefs.edit {putLong(lockApartMillisecondsKey.first, value)}
    }

    // Lock Is Init Faviter
    val isLockIsInitFaviter: Boolean get() {
        // Defaults to false, so initialization counts as not done until setLockIsInitFaviter(true)
        // is written.
        return prefs.getBoolean(lockIsInitFaviterKey.first, lockIsInitFaviterKey.second)
    }

    fun setLockIsInitFaviter(value: Boolean) {
        prefs.edit {putBoolean(lockIsInitFaviterKey.first, value)}
    }

    // Lock Is Init DB
    val isLockIsInitDb: Boolean get() {
        // Defaults to false, so initialization counts as not done until setLockIsInitDb(true) is
        // written.
        return prefs.getBoolean(lockIsInitDbKey.first, lockIsInitDbKey.second)
    }

    fun setLockIsInitDb(value: Boolean) {
        prefs.edit {putBoolean(lockIsInitDbKey.first, value)}
    }

    // Lock Faviter Num
    fun setLockFaviterNum(value: Int) {
        prefs.edit {putInt(lockFaviterNumKey.first, value)}
    }

    // Lock Apart Title
    fun getLockApartTitle(): String {
        // The default "immediately" is non-null and the setter accepts only non-null strings, so a
        // missing key still gives a value here.
        return prefs.getString(lockApartTitleKey.first, lockApartTitleKey.second)!!
    }

    fun setLockApartTitle(value: String) {
        prefs.edit { putString(lockApartTitleKey.first, value) }
    }

    // Is First Use
    fun isFirstUse(): Boolean {
        // Defaults to true, so first-use handling applies until setFirstUse(false) is written.
        return prefs.getBoolean(isFirstUseKey.first, isFirstUseKey.second)
    }

    // Is First Use
    fun setFirstUse(value: Boolean) {
        prefs.edit {putBoolean(isFirstUseKey.first, value)}
    }

    // App Lock Last Used
    fun setAppLockLastUsed(value: Long) {
        prefs.edit {putLong(appLockLastUsedKey.first, value)}
    }

    // On Board Skip
    var isOnBoardingSkip: Boolean get() {
        return prefs.getBoolean(onBoardingSkipKey.first, onBoardingSkipKey.second)
    }

    set(value) {
        prefs.edit {putBoolean(onBoardingSkipKey.first, value)}
    }

    // On Random Icons
    fun setOnRandomIcons(value: Boolean) {
        prefs.edit {putBoolean(onRandomIconsKey.first, value)}
    }

    // Is first time notification request
    val isFirstTimeNotificationRequest: Boolean get() {
        // Defaults to true, so the first request counts as pending until
        // setFirstTimeNotificationRequest(false) is written.
        return prefs.getBoolean(firstTimeNotificationRequestKey.first, firstTimeNotificationRequestKey.second)
    }

    fun setFirstTimeNotificationRequest(value: Boolean) {
        prefs.edit {putBoolean(firstTimeNotificationRequestKey.first, value)}
    }

    /**
     * Each Pair holds the stored key name and the default used when reading that key; the setters
     * use only the first element.
     */
    companion object {

        private val hasPasswordKey = Pair("has_password", false)

        private val lockTypeKey = Pair("lock_type", "pattern")

        /**
         * The second type is declared as String? so the null default can be passed straight to
         * getString.
         */
        private val passwordKey = Pair<String, String?>("password_string", null)

        private val appLockStateKey = Pair("app_lock_state", false)

        private val isLockKey = Pair("is_lock", true)

        private val lockAutoScreenTimeKey = Pair("lock_auto_screen_time", false)

        private val lockAutoScreenKey = Pair("lock_auto_screen", false)

        private val lastLoadPackageNameKey = Pair("last_load_package_name", "")

        private val lockCurrMillisecondsKey = Pair("lock_curr_milliseconds", 0L)

        private val lockApartMillisecondsKey = Pair("lock_apart_milliseconds", 0L)

        private val lockIsInitFaviterKey = Pair("lock_is_init_faviter", false)

        private val lockIsInitDbKey = Pair("lock_is_init_db", false)

        private val lockFaviterNumKey = Pair("lock_faviter_num", 0)

        private val autoRecordPicKey = Pair("AutoRecordPic", false)

        private val lockApartTitleKey = Pair("lock_apart_title", "immediately")

        private val isFirstUseKey = Pair("is_first_use", true)

        private val appLockLastUsedKey = Pair("app_lock_last_used", 0L)

        private val onBoardingSkipKey = Pair("on_boarding_skip", false)

        private val onRandomIconsKey = Pair("on_random_icons", false)

        private val firstTimeNotificationRequestKey = Pair("first_time_notification_request", true)

    }

}
