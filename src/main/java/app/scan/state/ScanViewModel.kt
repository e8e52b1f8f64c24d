package app.scan.state

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rc.features.quadalia.base.database.ScannedResultDatabase
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import app.scan.items.image.ImageViewItem
import ui.tiles.TileViewItem
import quadalia.TrashViewItem
import app.scan.ads.AdManager
import app.scan.ads.Preferences
import app.scan.util.MediaListUtils
import app.scan.util.StorageCheck
import app.scan.strategy.ScanStrategy
import app.resources.ResourcesProvider
import app.scan.types.ResultType
import app.scan2.ScanResultRepository
import app.scan3.MediaScanner
import app.scan.progress.ProgressListener
import app.scan.progress.ScanState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.max

abstract class ScanViewModel(application: Application) : AndroidViewModel(application),
    ProgressListener {

    // State holder
    private val prefs: Preferences = Preferences(application)
    private val _uiState = MutableStateFlow(BaseMainState())

    // Exposed read-only flow for Fragments to observe
    val uiState: StateFlow<BaseMainState> = _uiState.asStateFlow()
    val stateLiveData = MutableLiveData<ScanState>()

    //-----------database
    private var totalFiles: Int = 0
    private val appContext: Context
    private val scanRepository: ScanResultRepository
    val scanResultsLiveData: LiveData<List<ScannedResult>>
    abstract fun getAdManager(): AdManager
    abstract val scanner: MediaScanner

    private var lastScanTime = 0L

    private var progressJob: Job? = null
    private val scanDelay = 3000L // 3 seconds
    private var popupVisible = false
    private var adLoaded:Boolean = false

    init {
        val dao = ScannedResultDatabase.getInstance(application).scanResultDao()
        appContext = application
        scanRepository = ScanResultRepository(dao)

        scanResultsLiveData = scanRepository.getAllResults()

        _uiState.update {
            it.copy(
                timeDelayProgress = 0,
                operationProgress = 0,
                fileCounter = "",
                isScanned = false
            )
        }
        // setValue must run on the main thread, so this ViewModel must be constructed there.
        stateLiveData.value = ScanState.SCANNING

    }



    fun getSourceName(): String {
        return scanner.packageName
    }

    fun markAdLoaded() {
        adLoaded = true
    }

    /**
     * Call at scan start to record timestamp.
     */
    private fun markScanStart() {
        lastScanTime = System.currentTimeMillis()
    }

    /**
     * Returns how many more millis we need to wait (0 if we can finish now).
     */
    private fun remainingPopupDelay(): Long {
        val elapsed = System.currentTimeMillis() - lastScanTime
        // This is clamped so it never goes negative. If the scan started 1200 ms ago, the wait is
        // 1800 ms. If more than 3000 ms have passed, or markScanStart was never called, it is 0.
        return max(0L, scanDelay - elapsed)
    }

    /**
     * Waits whatever is left of the 3 s window since the scan start,
     * then marks the operation as complete.
     */
    private suspend fun triggerOperationComplete() {

        // Wait out the rest of the 3 s window
        val delayLeft = remainingPopupDelay()
        Log.d(TAG, "triggerOperationComplete $delayLeft")

        // Completion is never reported earlier than 3 s after markScanStart.
        if (delayLeft > 0) delay(delayLeft)

        // Mark the scan as complete
        withContext(Dispatchers.Main) {
            _uiState.update {
                it.copy(
                    operationProgress = 100,
                    isScanned = true,
                    isOperationComplete = true
                )
            }
        }
    }


    /**
     * The caller passes the current time, so elapsed is about 0 and each progress step waits about
     * 30 ms. With an ad loaded, 100 steps take about 100 × 30 = 3000 ms, whatever interval was
     * passed.
     */
    private fun computeRemainingDelay(now: Long): Long {
        val elapsed = System.currentTimeMillis() - now
        val remaining = 30 - elapsed
        return remaining.coerceAtLeast(0L)
    }


    /**
     * The returned Job lets a caller wait for the clear, but startScan does not wait on it.
     */
    private fun startObserving(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            scanRepository.clearAll()
        }
    }

    fun showPopup() {
        popupVisible = true
    }

    fun hidePopup() {
        popupVisible = false
    }

    /**
     * Pauses the progress and signals the UI to show the popup.
     */
    fun showPopupAndNotify() {
        showPopup()
        stateLiveData.postValue(ScanState.POP_UP)
    }


    override suspend fun onFoundCount(count: Int) {
        withContext(Dispatchers.Main) {
            _uiState.update { it.copy(fileCounter = count.toString()) }
        }
    }

    override suspend fun onProgressUpdate(index: Int) {
        withContext(Dispatchers.Main) {
            _uiState.update { it.copy(operationProgress = index) }
        }
    }

    override suspend fun onFoundSize(size: Long) {}

    fun cancelScan() {
        // This cancels every running coroutine in viewModelScope but keeps the scope active, so
        // later launches (scanType, startScan, updateProgress) still run. postValue lets this be
        // called from any thread.
        viewModelScope.coroutineContext.cancelChildren()  // cancels all coroutines in viewModelScope
        stateLiveData.postValue(ScanState.CANCEL_SCAN)  // signal the UI that the flow was cancelled
    }

    /** Deletes the files of a trash card from the storage and their rows from the database. */
    fun deleteTrash(files: List<ScannedResult>) {
        viewModelScope.launch(Dispatchers.IO) {
            scanner.deleteFiles(files)
            scanRepository.removeResults(files)
        }
    }

    fun buildResults(items: List<ScannedResult>): Pair<List<Any>, Long> {

        val itemsViewGroup: MutableList<Any> = ArrayList()

        var totalSize = 0L

        // sortedWith is stable, so paths with equal sortOrder keep their order from getScanPaths.
        val sortedScanPaths = scanner.scanPaths
            .sortedWith { path1, path2 ->
                // Order the paths by the sort order of their result type
                compareValues(path1.getResultType().sortOrder, path2.getResultType().sortOrder)
            }
        for (dataType in sortedScanPaths) {
            val type = dataType.typeName
            // Items whose type matches no scan path never appear in the result.
            val groupedItems = items.filter { it.type == type }

            if (groupedItems.isNotEmpty()) {
                val subTotalSize = MediaListUtils.totalSize(groupedItems)
                val context =
                    ResourcesProvider.wrapResources(appContext.getResources())
                val title = context.getString(dataType.getResource().getTitle())

                // A null icon for NORMAL or TRASH makes !! throw, which is caught here. That group
                // is then left out, and its size is not counted in totalSize. TILE needs no icon.
                try {
                    val item = when (dataType.getResultType()) {
                        ResultType.NORMAL -> {
                            val descriptionComplete = dataType.getResource().getCount()
                            val detailType = dataType.getDetailType()

                            val e = ImageViewItem(
                                title,
                                descriptionComplete,
                                groupedItems,
                                type,
                                detailType,
                                dataType.getResource().getIcon()!!
                            )
                            e
                        }

                        // This item gets only the group's total size, not the grouped items
                        // themselves.
                        ResultType.TRASH -> TrashViewItem(
                            title,
                            dataType.getResource().getCount(),

                            type,
                            dataType.getResource().getIcon()!!,
                            subTotalSize,
                            groupedItems
                        )

                        ResultType.TILE -> TileViewItem(
                            title,
                            dataType.getResource().getCount(),
                            groupedItems,
                            type,
                            dataType.getDetailType()
                        )
                    }

                    itemsViewGroup.add(item)
                    // Only increase totalSize if the item was successfully created.
                    totalSize += subTotalSize

                } catch (e: Exception) {
                    // Skip the group if its item cannot be built
                }

            }
        }

        return Pair(itemsViewGroup, totalSize)
    }

    /**
     * Launches background workflow for a given category `type`:
     * loads and saves its items and waits at least `scanDelay`.
     */
    fun scanType(type: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // The delay starts first and runs alongside the load and save. The coroutine therefore
            // lasts at least scanDelay, even when the work finishes sooner.
            val delayJob = async {
                delay(scanDelay)
            }

            // Load items from repository for this category
            val loadedItems = scanRepository.findByType(type)


            // Start adapter data load
            val loadItemsJob = async {
                scanner.loadItems(loadedItems)
            }

            // Save the loaded items to the repository
            scanRepository.saveResults(loadedItems)
            loadItemsJob.await()

            // Wait for adapter load and enforce minimum delay
            delayJob.await()

        }
    }


    /**
     * Updates the progress bar.
     *
     * @param index    the initial progress value to start from (0-100)
     * @param interval the total duration in milliseconds over which to animate
     */
    fun updateProgress(index: Int, interval: Long) {

        val repeatCount = 100                    // Always fill progress to 100
        // This is the step length for 100 steps, truncated to whole ms when used. For example,
        // 5000 ms gives 50 ms per step, and 1234 ms gives 12 ms.
        var delayTime: Double = interval.toDouble() / repeatCount  // Time step in ms based on total interval

        // Cancel any earlier animation so only one coroutine writes timeDelayProgress.
        progressJob?.cancel()

        progressJob = viewModelScope.launch {

            var progress = index

            // Progress rises by one per step from index, so the value reached depends on the
            // starting index. The update after the loop always sets it to 100.
            repeat(repeatCount) {

                //wait until the popup is dismissed and continue
                while (popupVisible) {
                    delay(100)
                }

                val now = System.currentTimeMillis()
                val timeLeft = if (adLoaded) computeRemainingDelay(now) else delayTime.toLong()
                Log.d(TAG, "- AdLoaded $adLoaded: $timeLeft")
                delay(timeLeft)
                progress++

                withContext(Dispatchers.Main) {
                    _uiState.update { it.copy(timeDelayProgress = progress) }
                }


            }

            // Ensure it finishes at 100% regardless of delay accuracy
            withContext(Dispatchers.Main) {
                _uiState.update { it.copy(timeDelayProgress = 100) }
            }
        }
    }





    fun startScan(timeCounter: Long) {

        Log.d(TAG, "Start Scan files")
        markScanStart()
        // Reset this before launching so observers do not see a completed flag left from an
        // earlier scan.
        _uiState.update { it.copy(isOperationComplete = false) }
        viewModelScope.launch(Dispatchers.Default) {
            startObserving().join()


            // Count the files to scan unless the results are cached
            if (!StorageCheck.isCached()) {
                    val now= System.currentTimeMillis()
                    if (scanner.getScanStrategy() != ScanStrategy.UNFILTERED) {
                        totalFiles = scanner.countFilesInPaths(scanner.scanPaths)
                    } else {
                        //switched mode to total scan
                        totalFiles =
                            scanner.countUnfilteredFiles(appContext)
                    }
                    Log.d("SocialMedia_Scanning", "total files: $totalFiles")

                Log.d("SocialMedia_Scanning", "Scan time: ${System.currentTimeMillis()-now}")

            }


            // This is launched on viewModelScope, so it is a sibling of the enclosing coroutine,
            // not a child. The outer block does not wait for it, and the progress animation and ad
            // setup below run while the scan is still going.
            viewModelScope.launch(Dispatchers.Default) {
                if (!StorageCheck.isCached()) {
                    scanner.scanAllPaths(appContext, this@ScanViewModel).forEach {
                        scanRepository.saveResults(it.results)
                    }

                } else {

                    scanner.scanWithSettings(appContext, this@ScanViewModel).forEach {
                        scanRepository.saveResults(it.results)
                    }

                    // On the cached path, progress is set to full before the completion wait
                    // begins.
                    withContext(Dispatchers.Main) {
                        _uiState.update {
                            it.copy(
                                operationProgress = 100
                            )
                        }
                    }


                }

                Log.d(TAG, "Finish Seeding DataProcess")
                // Ensures the UI updates happen asynchronously without blocking the background thread
                triggerOperationComplete()


            }
            // If we reach here, the job was not cancelled.
            // Update the progress bar
            updateProgress(0, timeCounter)

            // Ads
            prefs.setAdManager(getAdManager())
            prefs.saveAdManager(getAdManager())

        }

    }

    companion object {
        private const val TAG = "DEBUGS"
    }
}
