/*
 * Drives a timed progress bar for deleting notifications and exposes recent notification files
 * from the Room-backed repositories. startDeleteLoading resets the timing fields and launches an
 * IO loop that calls refreshProgress about every 30 ms until progress reaches 100, then marks the
 * UI state finished. pauseLoading and resumeLoading track how long the loop was held, so time
 * spent paused is left out of the elapsed time. The timing fields are shared between the loop and
 * callers on other threads, and progressLock serialises each progress update. deleteFiles lowers
 * each package's stored count before deleting the files.
 */
package notifications.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.notification.data.NotificationFileRepository
import app.notification.data.NotificationFileStore
import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import notifications.model.UiState

class NotificationViewModel(application: Application) : AndroidViewModel(application) {
    private val notificationRepository: NotificationFileStore
    private val fileRepository: NotificationFileRepository
    private fun debugLog(message: String) {
        Log.d("DEBUGS", message)
    }

    companion object {
        private const val MIN_INTERVAL_MS = 3_000L
        private const val MAX_INTERVAL_MS = 30_000L
    }

    /**
     * Stays at 30,000 ms until startDeleteLoading sets it through updateInterval.
     */
    @Volatile private var intervalMillis = MAX_INTERVAL_MS
    @Volatile private var startTime = 0L
    /**
     * Total time spent paused since the last start, which activeDuration subtracts.
     */
    @Volatile private var pausedTime = 0L
    @Volatile private var pauseStart = 0L
    @Volatile private var isPaused = false
    @Volatile private var progress = 0
    /**
     * When set, each refresh adds 1 to progress instead of deriving it from elapsed time.
     */
    @Volatile private var manualProgress = false
    @Volatile private var lastTimestamp = 0L
    private val progressLock = Mutex()


    private fun updateInterval(durationMs: Long) {
        // Clamps the interval to between 3,000 and 30,000 ms: 500 gives 3,000, 10,000 stays
        // 10,000, and 100,000 gives 30,000.
        intervalMillis = durationMs.coerceAtMost(MAX_INTERVAL_MS).coerceAtLeast(MIN_INTERVAL_MS)
    }

    private val categoryTrigger = MutableLiveData<String>()
    private val itemsLiveData: LiveData<List<NotificationFile>>

    init {
        val notificationDao = NotificationDatabase.getInstance(application).getResultDao()
        val appDao = NotificationDatabase.getInstance(application).getFileDao()
        notificationRepository = NotificationFileStore(notificationDao)
        fileRepository = NotificationFileRepository(appDao)
        // Each category value posted by filterByCategory re-subscribes to observeRecent. Until the
        // first value is posted, itemsLiveData emits nothing.
        itemsLiveData = categoryTrigger.switchMap { getItemsSource() }
    }

    private fun getItemsSource(): LiveData<List<NotificationFile>> {
        return notificationRepository.observeRecent()
    }

    /**
     * Example: a start at 1,000, now at 11,000 and 2,000 paused gives 8,000 ms of active time.
     */
    private fun activeDuration(now: Long): Long {
        return now - startTime - pausedTime
    }

    private suspend fun refreshProgress(now: Long) {
        val current = progressLock.withLock {
            progress = if (manualProgress) {
                (progress + 1).coerceAtMost(100)
            } else {
                // With 8,000 ms elapsed and a 10,000 ms interval, progress is 80. Both branches
                // cap it at 100.
                val elapsed = activeDuration(now)
                ((elapsed.toFloat() / intervalMillis) * 100).toInt().coerceAtMost(100)
            }
            progress
        }

        // The computed value is published on the main thread after the lock is released.
        withContext(Dispatchers.Main) {
            _uiState.update { it.copy(progress = current) }
        }
        lastTimestamp = now
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    fun startDeleteLoading(durationMs: Long) {
        debugLog("Start loading delete: $durationMs")
        // isPaused and manualProgress are not reset here, so a pause or manual mode from an
        // earlier run carries over.
        startTime = System.currentTimeMillis()
        lastTimestamp = startTime
        progress = 0
        pausedTime = 0L
        updateInterval(durationMs)
        _uiState.update { it.copy(isFinished = false) }
        viewModelScope.launch(Dispatchers.IO) {
            // While paused, the loop polls every 100 ms without changing progress.
            while (progress < 100) {
                if (isPaused) {
                    delay(100L)
                    continue
                }

                val now = System.currentTimeMillis()
                refreshProgress(now)
                if (progress >= 100) break
                // Keep ticks roughly 30 ms apart
                val remaining = (30L - (System.currentTimeMillis() - now)).coerceAtLeast(0L)
                if (remaining > 0) delay(remaining)
            }
            _uiState.update { it.copy(isFinished = true) }
        }
    }

    fun enableManualMode() {
        manualProgress = true
    }

    /**
     * Repeated calls while already paused do nothing. The first call records pauseStart and
     * publishes progress as of that moment.
     */
    fun pauseLoading(): Job {
        return viewModelScope.launch {
            debugLog("SetPause call")
            if (!isPaused) {
                isPaused = true
                pauseStart = System.currentTimeMillis()
                refreshProgress(pauseStart)
            }
        }
    }


    fun resumeLoading() {
        if (isPaused) {
            val now = System.currentTimeMillis()
            // A 1,500 ms pause adds 1,500 ms to pausedTime, so time-based progress continues from
            // where it stopped.
            pausedTime += now - pauseStart
            lastTimestamp = now
            isPaused = false
        }
    }

    fun getItems(): LiveData<List<NotificationFile>> {
        return itemsLiveData
    }

    fun filterByCategory(category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            categoryTrigger.postValue(category)
        }
    }

    fun cancelJobs() {
        // Cancelling viewModelScope stops every coroutine launched here, including the progress
        // loop. Later launches in this scope do not run.
        viewModelScope.cancel()
    }

    fun updateCategoryCount(namePackage: String, count: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                fileRepository.updateStatus(namePackage, count, now)
            }
        }
    }

    fun deleteFiles(items: List<NotificationFile>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Counts are read before the delete, so the batch size is subtracted. For example, 5
            // stored files minus 2 deleted gives 3. updateCategoryCount starts its own coroutine,
            // so these writes may finish after the returned Job completes.
            val groupedByCategory = items.groupBy { it.namePackage }
            groupedByCategory.forEach { (category, filesInCategory) ->
                val currentTotal = notificationRepository.countByPackage(category)
                val newTotal = currentTotal - filesInCategory.size
                updateCategoryCount(category, newTotal)
            }
            notificationRepository.deleteFiles(items)
        }
    }
}
