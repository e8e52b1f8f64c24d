/*
 * Runs a deletion screen's work for one DataType and publishes every step through a single
 * ResultState flow. Each start method first stamps the start time, then on the IO dispatcher loads
 * the selected scan results, removes them from the repository and starts restartProgress.
 * restartProgress drives a 100-step timer progress and an optional timeout flag.
 * waitRemainingDelay pads the work to at least 3 seconds and then raises the completion flags. The
 * trigger fields are set to true and later cleared to null by resetReward and markDone.
 */
package app.quadalia.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.scan2.ScanResultRepository
import config.RepositoryFactory
import remover.DataType
import config.AdConfig
import app.media.MediaScannerImpl
import scan.registry.ScanTypeRegistry
import com.rc.features.quadalia.base.database.ScannedResultDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

internal class QuadaLiaViewModel(application: Application) : AndroidViewModel(
    application
) {

    private val dao = ScannedResultDatabase.getInstance(application).scanResultDao()
    private val repository = ScanResultRepository(dao)
    val settings: AdConfig? = RepositoryFactory(application).loadConfig()

    private val _uiState = MutableStateFlow(value = ResultState())
    val uiState: StateFlow<ResultState> = _uiState.asStateFlow()

    /**
     * Both jobs are kept so that restartProgress and cancelTimers can cancel the previous timers
     * before or without starting new ones.
     */
    private var progressJob: Job? = null
    private var hideJob: Job? = null


    /**
     * Clears the timeout flag that hideJob sets, so the screen reacts to each timeout only once.
     */
    fun resetReward() {
        _uiState.update {
            it.copy(
                triggerAdLoadTimeOut = null
            )
        }
    }

    fun onCompletedOperation() {
        _uiState.update { it.copy( triggerIsOnOperationCompleted = true) }
    }

    /** The completion has been handled: the result screen acts on it once. */
    fun markDone() {
        _uiState.update { it.copy(triggerIsOnOperationCompleted = null) }
    }


    /**
     * Written by markStart and read by getRemainingDelay, so it must be set before
     * waitRemainingDelay runs.
     */
    private var lastStartTime: Long = 0L

    /**
     * The file deletion runs in a child coroutine that the IO coroutine does not wait for, so
     * repository removal and the timers start while files are still being deleted.
     */
    fun startImmediateDeletion(type: DataType, delayMillis: Long) {
        markStart()

        viewModelScope.launch(Dispatchers.IO) {
            val items = repository.findByType(
                type = type.typeName,
            ).filter { it.selected }
            // Two selected items of 200 and 300 give a totalSize of 500.
            val totalSize = items.sumOf { it.size }

            viewModelScope.launch {
                // Throws a NullPointerException if the registry has no category for the type name;
                // each progress callback is copied into operationProgress.
                MediaScannerImpl(ScanTypeRegistry.findCategory(type.typeName)!!).deleteFiles(items) { size, progress ->
                    Log.d("DEBUGS","Operation progress: ${progress}")
                    _uiState.update {
                        it.copy(operationProgress = progress)
                    }
                }
                Log.d("DEBUGS","Operation is completed")
                // Runs only after deleteFiles returns, so the completion flags follow the real
                // file deletion.
                waitRemainingDelay()
                _uiState.update {
                    it.copy(
                        deletedSize = totalSize
                    )
                }
            }
            repository.removeResults(items)

            // Passing true for hidden means triggerAdLoadTimeOut becomes true after delayMillis.
            restartProgress(
                startProgress = 0,
                durationMs = delayMillis,
                true
            )
            _uiState.update {
                it.copy(
                    deletedSize = totalSize
                )
            }
        }
    }

    /**
     * Deletes no files: operationProgress jumps straight to 100, only the stored results are
     * removed, and the completion flags are set last by this IO coroutine.
     */
    fun startImmediateDeletionWithProgress(type: DataType, delayMillis: Long) {
        markStart()
        viewModelScope.launch(Dispatchers.IO) {

            val items = repository.findByType(
                type = type.typeName,
            ).filter { it.selected }

            val totalSize = items.sumOf { it.size }

            withContext(Dispatchers.Main) {
                _uiState.update {
                    it.copy(operationProgress = 100)
                }
            }
            repository.removeResults(items)

            restartProgress(
                startProgress = 0,
                durationMs = delayMillis,
                true
            )
            _uiState.update {
                it.copy(
                    deletedSize = totalSize
                )
            }
            waitRemainingDelay()

        }
    }

    private fun markStart() {
        lastStartTime = System.currentTimeMillis()
    }

    // Time still missing until at least 3 seconds have passed since markStart().
    private fun getRemainingDelay(): Long {
        val elapsed = System.currentTimeMillis() - lastStartTime
        // An elapsed time of 1200 ms leaves 1800 ms to wait, while 3500 ms leaves 0.
        return max(0L, 3000L - elapsed)
    }

    private suspend fun waitRemainingDelay() {
        val remaining = getRemainingDelay()
        if (remaining > 0) {
            delay(remaining)
        }
        _uiState.update {
            it.copy(
                isOperationComplete = true,
                triggerIsOnOperationCompleted = true
            )
        }
    }


    fun restartProgress(
        startProgress: Int,
        durationMs: Long,
        hidden: Boolean
    ) {
        val totalSteps = 100
        // A durationMs of 5000 gives 50.0 ms per step. 1999 gives 19.99, which toLong cuts to 19
        // ms, so the loop can end slightly before durationMs.
        val stepDelay = durationMs / totalSteps.toDouble()

        // The old timeout is cancelled even when hidden is false, so at most one timeout is ever
        // pending.
        hideJob?.cancel()

        if (hidden) {
            hideJob = viewModelScope.launch {
                delay(durationMs)

                _uiState.update { it.copy(triggerAdLoadTimeOut = true) }
            }
        }

        progressJob?.cancel()

        progressJob = viewModelScope.launch {
            // Counts up from startProgress: a start of 0 yields 1 to 100, while a start of 20
            // would climb to 120 before the final reset to 100.
            var progress = startProgress

            // Advances the progress once per step, starting from startProgress.
            repeat(totalSteps) {
                delay(stepDelay.toLong())
                Log.d("DEBUGS", "timeDelayProgressD: ${++progress}")
                withContext(Dispatchers.Main) {
                    _uiState.update { it.copy(timeDelayProgress = progress) }
                }
            }

            withContext(Dispatchers.Main) {
                _uiState.update { it.copy(timeDelayProgress = 100) }
            }

        }
    }

    /**
     * Stops both timers but leaves the values already in uiState unchanged.
     */
    fun cancelTimers() {
        progressJob?.cancel()
        hideJob?.cancel()
    }


    companion object
}
