/*
 * Exposes the result of a pattern check as observable state: it starts at INITIALIZE, and each
 * checkPattern call compares the entered string with the stored password string, posts SUCCESS or
 * ERROR, then returns the match result.
 */
package pattern

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.applock.AppLockPreferences
import status.PatternStatus2

class PatternViewModel(application: Application) : AndroidViewModel(application) {
    private var _status: MutableLiveData<PatternStatus2> = MutableLiveData()
    val status: MutableLiveData<PatternStatus2>
        get() = _status

    private val passwordStore = AppLockPreferences(application)

    init {
        // Initial status
        _status.value = PatternStatus2.INITIALIZE
    }

    fun checkPattern(pattern: String): Boolean {
        val correctPattern = passwordStore.getPasswordString()
        // The comparison is exact string equality with no trimming or case folding.
        val matches = pattern == correctPattern
        if (matches) {
            _status.value = PatternStatus2.SUCCESS

        } else {
            _status.value = PatternStatus2.ERROR
        }
        return matches
    }
}
