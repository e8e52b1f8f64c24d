/*
 * Runs two-step pattern setup: the first drawing is stored, then the second is compared with it. A
 * match is saved through AppLockPreferences, and a mismatch clears both so setup restarts. Each
 * step posts a PatternStatus to state, beginning with INITIALIZE.
 */
package pattern2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.applock.AppLockPreferences
import patternstatus.PatternStatus

class PatternViewModel(application: Application) : AndroidViewModel(application) {
    private var firstPattern: String? = null
    private var secondPattern: String? = null
    val state = MutableLiveData<PatternStatus?>()
    val controller: AppLockPreferences = AppLockPreferences(application)

    init {
        state.setValue(PatternStatus.INITIALIZE)
    }

    private fun applyPattern(pattern: String) {
        controller.setPasswordString(pattern)
        controller.setHasPassword(true)
    }

    val isFirstPatternEmpty: Boolean
        get() {
            return firstPattern.isNullOrBlank()
        }

    fun setFirstPattern(pattern: String) {
        firstPattern = pattern
        state.setValue(PatternStatus.FIRST_DRAW_COMPLETE)
    }

    fun matchSecondPattern(pattern: String) {
        secondPattern = pattern
        if (firstPattern == pattern) {
            applyPattern(firstPattern!!)
            state.setValue(PatternStatus.SECOND_DRAW_COMPLETE)
        } else {
            // Resetting firstPattern makes isFirstPatternEmpty true again, so the next drawing
            // counts as a first one.
            firstPattern = null
            secondPattern = null
            state.setValue(PatternStatus.NOT_MATCH)
        }
    }
}
