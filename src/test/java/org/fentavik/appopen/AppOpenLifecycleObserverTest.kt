/*
 * Checks when the return screen opens. The observer calls its launch lambda on onStart only if the
 * time since onStop reached SmartManager.retryLimit seconds, and not at all after
 * AppReturnHandler.disable().
 */
package org.fentavik.appopen

import androidx.lifecycle.ProcessLifecycleOwner
import org.fentavik.SmartManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppOpenLifecycleObserverTest {
    private var launches = 0
    private val observer = AppOpenLifecycleObserver { launches++ }
    private val owner = ProcessLifecycleOwner.get()

    private fun awayFor(seconds: Int) {
        observer.onStop(owner)
        // onStop records lastPausedTime. Moving it back by seconds × 1000 ms fakes the time away
        // without waiting. The !! needs onStop to have set it.
        AppReturnHandler.lastPausedTime = AppReturnHandler.lastPausedTime!! - seconds * 1000L
        observer.onStart(owner)
    }

    @Test
    fun theReturnScreenOpensOnlyAfterTheAppWasAwayLongEnough() {
        AppReturnHandler.clear()
        // retryLimit − 5 s is too short and launches nothing. Exactly retryLimit launches once, so
        // the limit itself counts as long enough.
        awayFor(SmartManager.retryLimit - 5)
        assertEquals(0, launches)
        awayFor(SmartManager.retryLimit)
        assertEquals(1, launches)

        // the splash turns it off for its own time away (a permission dialog, a shown ad)
        AppReturnHandler.disable()
        // Even retryLimit + 60 s launches nothing once disabled.
        awayFor(SmartManager.retryLimit + 60)
        assertEquals(1, launches)
    }
}
