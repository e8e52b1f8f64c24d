/*
 * Finds files on shared storage that match the data types of a Remover setting, sums their count
 * and size, and deletes files picked from the results; a subclass supplies the package name and
 * those settings. Files are found either by walking the file tree (scanAllPaths) or by querying
 * MediaStore (scanWithSettings). Each of the two switches on whether scanSettings equals
 * ScanStrategy: if so, it covers the whole storage and leaves out the configured folders, and
 * otherwise it looks only inside those folders. File-walk progress needs countFilesInPaths or
 * countUnfilteredFiles to run first, because both set the totalFiles denominator that the walks
 * divide by. All counters are instance fields reset at the start of each scan, so overlapping
 * scans on one instance share them.
 */
package app.scan3

import mediafileremover.ScanStrategy
import app.scan.strategy.ScanStrategy as Strategy
import remover.DataType
import remover.Remover
import remover.ScanMode
import mediatype.MediaType
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import summary.ScanSummary
import app.scan.progress.ProgressListener
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

abstract class MediaScanner {
    private var fileCount = 0

    /**
     * Running byte total sent through onFoundSize; set to zero by scanAllPaths and increased only
     * by reportProgress.
     */
    private var totalBytes: Long = 0L
    /**
     * Number of files reported so far in a folder walk; it is both the progress numerator and the
     * value sent to onFoundCount.
     */
    private var progressIndex: Int = 0

    /**
     * Denominator for file-walk progress, written only by the two counting methods.
     */
    private var totalFiles: Int = 0
    /**
     * Absolute path of primary external storage, read once when the scanner is built; each
     * DataType folder path is resolved against it.
     */
    private val storageRoot: String = Environment.getExternalStorageDirectory().absolutePath

    abstract val packageName: String

    /**
     * Reads the enabled flag from the package's ApplicationInfo; a package that is not installed
     * throws NameNotFoundException and is reported as not enabled.
     */
    fun isPackageEnabled(packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Sums countFolderFiles over the given types and stores the sum in totalFiles, so it must run
     * before a folder walk for progress to be measured against it. A folder listed by two types is
     * counted once per type.
     */
    fun countFilesInPaths(listPath: List<DataType>): Int {
        var count = 0
        totalFiles = 0
        for (scanTypes in listPath) {
            count += countFolderFiles(scanTypes)
        }
        totalFiles = count
        return count
    }

    /**
     * Counts the files the whole-storage walk will visit and stores the count in totalFiles for
     * scanExternalStorage's progress. It follows the same skip rules as that walk but counts every
     * non-directory file, while the walk reports only writable ones.
     */
    suspend fun countUnfilteredFiles(context: Context): Int {
        totalFiles = 0


        val packageFilesDir = context.getExternalFilesDir(null)

        // getExternalFilesDir usually returns <storage>/Android/data/<package>/files, so four
        // parents up is the storage root; it is null when shared storage is unavailable, and then
        // the count stays 0.
        val rootDirectory: File? = packageFilesDir?.parentFile?.parentFile?.parentFile?.parentFile



        // Each configured folder path, without duplicates, becomes a substring that makes the walk
        // skip any directory containing it, so folders the folder scan covers are excluded here.
        val listBlackList = ArrayList<String>()
        val listWhitelist = ArrayList<String>()
        for (scanTypes in scanPaths) {
            for (item in scanTypes.path) {
                if (!listBlackList.contains(item)) {
                    listBlackList.add(item)
                }
            }
            for (item in scanTypes.extensions) {
                if (!listWhitelist.contains(item)) {
                    listWhitelist.add(item)
                }
            }
        }

        var countFiles = 0
        if (rootDirectory != null) {
            if (!rootDirectory.exists() || !rootDirectory.isDirectory) return 0
            // Breadth-first walk: taking from the head of the queue visits the tree level by
            // level, and a skipped directory never has its children queued, so its whole subtree
            // is left out.
            val queue: LinkedList<File> = LinkedList<File>()
            queue.add(rootDirectory)
            while (!queue.isEmpty()) {
                val current = queue.removeAt(0)

                if (!current.exists()) continue

                // Substring test, so any path containing "/Android", such as the app-data tree
                // under the root, is not entered.
                if (current.path.contains("/Android")) continue

                if (listBlackList.isNotEmpty()) {
                    var isBlackList = false
                    // Matching is by substring: an entry "Pictures/Saved" also skips
                    // ".../Pictures/Saved2/a".
                    for (item in listBlackList) {
                        if (current.path.contains(item)) {
                            //skip / pass
                            isBlackList = true
                            break
                        }
                    }

                    if (isBlackList) {
                        continue
                    }

                }
                // listFiles returns null for a directory it cannot read, and such a directory adds
                // nothing.
                val files = current.listFiles()

                if (files != null && files.size > 0) for (file in files) {

                    if (file.isDirectory) {
                        queue.add(file)
                    } else {
                        countFiles++
                    }
                }
            }
        }

        totalFiles = countFiles
        return countFiles

    }

    /**
     * Counts every entry File.walk yields, which includes the start folder and subfolders as well
     * as files; a folder with 2 subfolders and 10 files gives 13.
     */
    private fun countFolderFiles(scanData: DataType): Int {
        var count = 0
        for (path in scanData.path) {
            val walkTopDown = File(storageRoot + File.separator + path).walk()
            for (file in walkTopDown) {
                count++
            }
        }
        return count
    }


    /**
     * Rounded percentage of value over total: percentOf(3, 1) is 33.33, which rounds to 33, and
     * percentOf(200, 50) is 25.
     */
    private fun percentOf(total: Int, value: Int):Int {
        return ((value.toFloat() / total.toFloat()) * 100.0f).roundToInt()
    }


    /**
     * Adds one found file to the byte total and file index, then sends percentage, count and size
     * to the listener, in that order.
     */
    private suspend fun reportProgress(addedBy:Long, listener: ProgressListener){
        totalBytes += addedBy
        progressIndex++

        val currentProgress:Int = percentOf(totalFiles,progressIndex)
        Log.d("DEBUGS","Current Progress: "+currentProgress)
        listener.onProgressUpdate(currentProgress)
        listener.onFoundCount(progressIndex)
        listener.onFoundSize(totalBytes)

    }

    /** The media-file remover walks the whole storage; every other remover only its folders. */
    fun getScanStrategy(): Strategy =
        if (scanSettings == ScanStrategy) Strategy.UNFILTERED else Strategy.FILTERED

    /** The files of the given rows that are still on the storage. */
    fun loadItems(items: List<ScannedResult>): List<File> = items.map { File(it.path) }.filter { it.exists() }

    /**
     * MediaStore scan for the whole-storage strategy: every type's content URI is queried without
     * a path filter, then rows inside that type's own configured folders are dropped.
     */
    private suspend fun collectMediaResults(
        context: Context,
        listener: ProgressListener
    ): List<ScanSummary> {
        val initResults = ArrayList<ScanSummary>()
        val mediaResults = ArrayList<ScanSummary>()
        // Total rows across all types' URIs is the denominator for queryMediaStoreRows.
        // processedCount is reset here so the percentage rises once from 0 across all types.
        val imageRows = countImageRows(context, scanPaths)
        processedCount = 0
        scanPaths.forEach { item ->
            initResults.add(summarizeMediaStoreType(context, item, imageRows, listener))
        }

        initResults.forEach { scanSummary ->
            val filteredFiles = arrayListOf<ScannedResult>()
            // With type path "Pictures/Saved", a row at ".../Pictures/Saved/a.jpg" is dropped and
            // one at ".../DCIM/a.jpg" is kept.
            scanSummary.results.forEach { file ->
                if (isAllowedPath(file.path, scanSummary.dataType.path)) {
                    filteredFiles.add(file)
                }
            }
            // Count and size are recomputed from the kept rows only.
            val totalBytes = filteredFiles.sumOf { file ->
                file.size
            }
            mediaResults.add(
                ScanSummary(
                    scanSummary.dataType,
                    filteredFiles.size,
                    totalBytes,
                    filteredFiles
                )
            )
        }

        return mediaResults
    }


    /**
     * Walks each configured folder under storageRoot and keeps files by the type's extension rule.
     * With no extensions every file is kept; NORMAL keeps files whose lowercased extension is
     * listed; EXCLUDE_FILE_TYPE keeps files whose extension is not listed; any other mode with
     * extensions keeps nothing. Each kept file is reported through reportProgress when it is
     * found.
     */
    private suspend fun scanFolderFiles(
        scanData: DataType,
        listener: ProgressListener
    ): ScanSummary {
        var foundFileCount = 0
        var foundBytes = 0L
        val foundFiles = ArrayList<ScannedResult>()
        for (path in scanData.path) {
            val walkTopDown =
                File(storageRoot + File.separator + path).walk()
            if (scanData.extensions.isEmpty()) {
                walkTopDown.forEach { file ->
                    if (file.isFile) {
                        foundBytes += file.length()
                        foundFileCount++

                        reportProgress(file.length(), listener)

                        foundFiles.add(ScanResultFactory.toScannedResult(file, scanData))
                    }
                }
            } else if (scanData.scanMode == ScanMode.NORMAL) {

                walkTopDown.forEach { file ->
                    val ext = file.extension.lowercase(Locale.getDefault())
                    // The extension is lowercased with the default locale, so "IMG.JPG" matches
                    // only if the list holds "jpg" in lowercase.
                    if (scanData.extensions.contains(ext)) {
                        foundBytes += file.length()
                        foundFileCount++
                        reportProgress(file.length(),listener)
                        foundFiles.add(ScanResultFactory.toScannedResult(file, scanData))
                    }
                }
            } else if (scanData.scanMode == ScanMode.EXCLUDE_FILE_TYPE) {
                walkTopDown.forEach { file ->
                    val ext = file.extension.lowercase(Locale.getDefault())
                    if (!scanData.extensions.contains(ext)) {
                        if (file.isFile) {
                            foundBytes += file.length()
                            foundFileCount++;
                            reportProgress(file.length(), listener)
                            foundFiles.add(ScanResultFactory.toScannedResult(file, scanData))
                        }
                    }
                }

            }

        }
        return ScanSummary(scanData, foundFileCount, foundBytes, foundFiles)
    }



    /**
     * Entry point for file-walk scans: it resets the shared counters, then either walks the whole
     * storage for ScanStrategy or walks each type's folders in list order, giving one summary per
     * type.
     */
    suspend fun scanAllPaths(
        context: Context,
        listener: ProgressListener
    ): List<ScanSummary> {
        val results = ArrayList<ScanSummary>()
        fileCount = 0
        totalBytes = 0L
        progressIndex = 0

        if(scanSettings == ScanStrategy){
            // With no data types there is nothing to group by, so an empty list is returned before
            // any walk.
            if (scanSettings.dataTypes.isEmpty()) {
                return results
            }
            val mediaSummaryResults:List<ScanSummary> = scanExternalStorage(context,listener)
            results.addAll(mediaSummaryResults)
        }else {
            for (item in scanPaths) {
                results.add(scanFolderFiles(item, listener))
            }
        }


        return results
    }

    /**
     * Walks the storage root breadth-first with the same skip rules as countUnfilteredFiles and
     * reports progress for every writable file. It keeps files whose extension is in the union of
     * all types' extensions, then splits them into per-type summaries by the type name on each
     * row.
     */
    private suspend fun scanExternalStorage(
        context: Context,
        listener: ProgressListener
    ): List<ScanSummary> {

        val packageFilesDir = context.getExternalFilesDir(null)

        val rootDirectory: File? = packageFilesDir?.parentFile?.parentFile?.parentFile?.parentFile

        val resultFound:ArrayList<ScannedResult> = ArrayList<ScannedResult>()
        val summaryResults:ArrayList<ScanSummary> = ArrayList()


        // Bytes of all matches so far, sent through onFoundSize after each match.
        var totalTarget:Long = 0L

        val listBlackList = ArrayList<String>()
        val listWhitelist = ArrayList<String>()
        for (scanTypes in scanPaths) {
            for (item in scanTypes.path) {
                if (!listBlackList.contains(item)) {
                    listBlackList.add(item)
                }
            }
            for (item in scanTypes.extensions) {
                if (!listWhitelist.contains(item)) {
                    listWhitelist.add(item)
                }
            }
        }

        var countFiles = 0
        // When the root cannot be resolved the walk is skipped, but every type still gets a
        // summary with zero files.
        if(rootDirectory != null && rootDirectory.isDirectory){
            if (!rootDirectory.exists() || !rootDirectory.isDirectory) return emptyList()
            val queue: LinkedList<File> = LinkedList<File>()
            queue.add(rootDirectory)
            while (!queue.isEmpty()) {
                val current = queue.removeAt(0)
                if (!current.exists()) continue

                if (current.path.contains("/Android")) continue

                if (listBlackList.isNotEmpty()) {
                    var isPassed = false
                    for (item in listBlackList) {
                        if (current.path.contains(item)) {
                            //skip / pass
                            isPassed = true
                            break
                        }
                    }

                    if (isPassed) {
                        continue
                    }

                }
                val files = current.listFiles()

                if (files == null || files.isEmpty()) continue

                for (file in files) {

                    // Only writable files count toward progress; directories are queued instead.
                    if (!file.isDirectory && file.canWrite()) {
                        // Post-increment passes the count before this file, so the first file
                        // reports 0 percent; with totalFiles 200 the 51st file reports 25.
                        val currentProgress = percentOf(totalFiles,countFiles++)
                        Log.d("DEBUGS", "CProgress: "+currentProgress.toString())
                        listener.onProgressUpdate(currentProgress)

                        // The raw extension must match exactly, case included, unlike the
                        // lowercased test in scanFolderFiles.
                        if (listWhitelist.contains(file.extension)) {

                            // The factory receives all types, and the type name it puts on the row
                            // decides which summary below the row lands in.
                            val scannedResult = ScanResultFactory.toScannedResultByType(file,scanPaths)
                            totalTarget += scannedResult.size
                            resultFound.add(scannedResult)
                            listener.onFoundSize(totalTarget)
                            listener.onFoundCount(resultFound.size)
                        }
                    } else if (file.isDirectory) {
                        queue.add(file)
                    }
                }
            }
        }
        Log.d("RemoverService", "Finish Scan internal")
        for (scanType in scanPaths){
            // A row whose type name matches no configured type is left out of every summary; a
            // type with no rows gets a zero summary.
            val filterByScanType:List<ScannedResult> = resultFound.filter { it.type == scanType.typeName }
            val totalBytes = filterByScanType.sumOf {it.size}
            summaryResults.add(ScanSummary(
                scanType,
                filterByScanType.size,
                totalBytes,
                ArrayList(filterByScanType)
            ))
        }

        Log.d("RemoverService", "Finish Create SummaryScanResult")
        return summaryResults
    }

    /**
     * Entry point for MediaStore scans: ScanStrategy queries all rows and leaves out the
     * configured folders, and any other setting queries only rows whose path contains a configured
     * folder.
     */
    suspend fun scanWithSettings(
        context: Context,
        listener: ProgressListener
    ): List<ScanSummary> {
        val results = ArrayList<ScanSummary>()
        if(scanSettings == ScanStrategy){

            val mediaSummaryResults:List<ScanSummary> = collectMediaResults(context,listener)
            results.addAll(mediaSummaryResults)
        }else{
            results.addAll(summarizeMediaStore(context,scanPaths,listener))
        }

        return results
    }

    /**
     * True when path contains none of the given fragments; an empty list allows every path.
     */
    private fun isAllowedPath(path: String, paths: List<String>): Boolean {
        for (item in paths) {
           if(path.contains(item)) return false
        }
        return true
    }

    /**
     * Rows visited during one MediaStore scan, shared by both query methods so progress carries on
     * from one type to the next; reset by collectMediaResults and summarizeMediaStore.
     */
    private var processedCount = 0

    /**
     * Runs one LIKE query per configured folder on the first projection column, which is read as a
     * file path. The item URI is the base URI with the fourth column appended. A row is kept only
     * if its exact extension is listed for the type, but every row advances processedCount, and a
     * row matching two folders of one type is read twice.
     */
    private suspend fun queryMediaStoreFiles(
        context: Context,
        baseUri: Uri,
        projection: Array<String>,
        dataType: DataType,
        totalFiles: Int,
        listener: ProgressListener
    ): List<ScannedResult> {
        val results = ArrayList<ScannedResult>()
        results.clear()
        val scanType = dataType

        for (path in dataType.path) {
            val scannedResults = ArrayList<ScannedResult>()
            Log.d("RemoverService", "ScanType: $path")
            // The folder is wrapped in % wildcards, so it matches anywhere in the stored path.
            val cursor = context.contentResolver.query(
                baseUri, projection, projection[0] + " like ? ", arrayOf(
                    "%$path%"
                ), null
            )

            if (cursor != null) {
                try {
                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs.
                cursor.moveToFirst()

                scannedResults.clear()

                while(!cursor.isAfterLast){
                    // Cancellation is checked on every row, so a cancelled scan throws
                    // CancellationException before reading the next row.
                    coroutineContext.ensureActive()
                    val fullPath = cursor.getString(cursor.getColumnIndex(projection[0]))
                    val file = File(fullPath)
                    val fileSize = file.length()
                    val lastModified = file.lastModified()
                    val extension = file.extension
                    Log.d("RemoverService", "MediaStore extension: $extension")
                    val mediaUri: Uri = Uri.withAppendedPath(baseUri,cursor.getString(cursor.getColumnIndex(projection[3]))+"")

                    val scannedResult = ScannedResult(
                        0,
                        fullPath,
                        mediaUri.toString(),
                        File(fullPath).name,
                        lastModified,
                        fileSize,
                        scanType.typeName,
                        ScanResultFactory.ageBucket(lastModified).name,
                        ScanResultFactory.sizeBucket(fileSize).name
                    )

                    if (scanType.extensions.contains(extension)) {
                        scannedResults.add(scannedResult)
                    }

                    Log.d("RemoverService", "MediaStore scan type: ${scanType.extensions}")
                    Log.d("RemoverService", "MediaStore: $scannedResult")
                    processedCount++

                    withContext(Dispatchers.Main) {
                        // Progress is posted on the main dispatcher, and any exception from the
                        // listener is dropped so the scan continues.
                        try {
                            // 100 rows of 400 gives 25; with totalFiles 0 the float division is
                            // infinite, and coerceIn turns the result into 100.
                            val value = (processedCount.toFloat() / totalFiles.toFloat()) * 100.0

                            listener.onProgressUpdate(
                                value.toInt().coerceIn(0, 100)
                            )
                        } catch (e: Exception) {
                        }
                    }
                    cursor.moveToNext()
                }
                } finally {
                    // The cursor is closed even when cancellation or a read error ends the loop.
                    cursor.close()
                }
                results.addAll(scannedResults)
            }

        }
        return results
    }

    /**
     * Sums the row counts of the same per-folder LIKE queries that queryMediaStoreFiles runs,
     * giving the denominator for summarizeMediaStore; types without a URI add nothing.
     */
    private fun countImageMatches(context: Context, types: List<DataType>): Int {
        var total = 0
        for (scanType in types) {
            val contentUri = scanType.uri
            for (path in scanType.path) {
                val projection = MediaType.IMAGES.projection
                if (contentUri != null) {
                    val cursor = context.contentResolver.query(
                        contentUri, projection, projection[0] + " like ? ", arrayOf(
                            "%$path%"
                        ), null
                    )
                    total += cursor?.count ?: 0
                    cursor?.close()
                }
            }
        }
       return total.coerceAtLeast(0)
    }

    /**
     * Sums the unfiltered row counts of every type's URI, matching the rows queryMediaStoreRows
     * visits; a type whose query throws is logged and adds nothing.
     */
    private fun countImageRows(context: Context, types: List<DataType>): Int {
        var total = 0
        for (scanType in types) {
            try {
                val contentUri = scanType.uri
                if (contentUri != null) {
                    val cursor = context.contentResolver.query(contentUri, MediaType.IMAGES.projection, null, null, null)
                    total += cursor?.count ?: 0
                    cursor?.close()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                Log.d("RemoverService", "Task cancelled")
            } catch (e: Exception) {
                Log.d("RemoverService", "Got exception")
                e.printStackTrace()
            }
        }
        return total.coerceAtLeast(0)
    }

    /**
     * Reads every row of baseUri without a selection and builds a ScannedResult for each, keeping
     * rows whose exact extension is listed for the type. Every visited row advances
     * processedCount, so progress follows rows read, not rows kept.
     */
    private suspend fun queryMediaStoreRows(
        context: Context,
        baseUri: Uri,
        projection: Array<String>,
        dataType: DataType,
        totalFiles: Int,
        listener: ProgressListener
    ): List<ScannedResult> {
        val results = ArrayList<ScannedResult>()
        results.clear()
        val scanType = dataType
        val scannedResults = ArrayList<ScannedResult>()

        val cursor = context.contentResolver.query(baseUri, projection, null, null, null)

        // A null cursor from the resolver gives an empty list.
        if (cursor == null) {
            return results
        }

        try {
            cursor.moveToFirst()
            scannedResults.clear()
            while (!cursor.isAfterLast) {
                coroutineContext.ensureActive()
                val path = cursor.getString(cursor.getColumnIndex(projection[0]))
                val file = File(path)
                val fileSize = file.length()
                val lastModified = file.lastModified()
                val extension = file.extension
                Log.d("RemoverService", "MediaStore extension: $extension")
                val mediaUri: Uri = Uri.withAppendedPath(
                    baseUri,
                    cursor.getString(cursor.getColumnIndex(projection[3])) + ""
                )

                val scannedResult = ScannedResult(
                    0,
                    path,
                    mediaUri.toString(),
                    File(path).name,
                    lastModified,
                    fileSize,
                    scanType.typeName,
                    ScanResultFactory.ageBucket(lastModified).name,
                    ScanResultFactory.sizeBucket(fileSize).name
                )
                if (scanType.extensions.contains(extension)) {
                    scannedResults.add(scannedResult)
                }
                processedCount++

                withContext(Dispatchers.Main) {
                    try {
                        val value = (processedCount.toFloat() / totalFiles.toFloat()) * 100.0
                        listener.onProgressUpdate(
                            value.toInt().coerceIn(0, 100)
                        )
                    } catch (e: Exception) {
                    }
                }

                Log.d("RemoverService", "MediaStore scan type: ${scanType.extensions}")
                Log.d("RemoverService", "MediaStore: $scannedResult")
                cursor.moveToNext()
            }
            results.addAll(scannedResults)

        } finally {
            cursor.close()
        }
        return results
    }

    /**
     * Builds one summary per type, in type order, from the folder-restricted queries. Cancellation
     * is rethrown so the coroutine stops; any other error is logged and that type gets a zero
     * summary.
     */
    private suspend fun summarizeMediaStore(
        context: Context,
        types: List<DataType>,
        listener: ProgressListener
    ): List<ScanSummary> {
        val totalFiles = countImageMatches(context, types)
        processedCount = 0
        val results = ArrayList<ScanSummary>()
        for (scanType in types) {
            var count = 0
            var size = 0L
            // A LinkedHashSet keeps query order and drops rows that are equal under
            // ScannedResult's equals before count and size are taken.
            val mediaStoreList = LinkedHashSet<ScannedResult>()
            try {
                val contentUri = scanType.uri
                if (contentUri != null) {
                    val cursor = queryMediaStoreFiles(
                        context, contentUri, MediaType.IMAGES.projection,
                        scanType, totalFiles, listener
                    )
                    Log.d("RemoverService", "MediaStoreSummary ${scanType.typeName} : ${cursor.size}")
                    mediaStoreList.addAll(cursor)
                    count = mediaStoreList.size
                    size += mediaStoreList.sumOf { item ->
                        item.size
                    }
                    Log.d("RemoverService", "MediaStoreSummary Count: $count")
                    Log.d("RemoverService", "MediaStoreSummary Size: $size")
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                Log.d("RemoverService", "Task cancelled")
                throw e
            } catch (e: Exception) {
                Log.d("RemoverService", "Got exception")
                e.printStackTrace()
            }
            results.add(ScanSummary(scanType, count, size,ArrayList(mediaStoreList)))
        }
        return results
    }

    /**
     * Does one step of summarizeMediaStore but over all rows of the type's URI; resetting
     * processedCount is left to the caller, which does it once for all types.
     */
    private suspend fun summarizeMediaStoreType(
        context: Context,
        scanType: DataType,
        totalFiles: Int,
        listener: ProgressListener
    ): ScanSummary {
        var size = 0L
        val mediaStoreList = LinkedHashSet<ScannedResult>()

        try {
            val contentUri = scanType.uri
            if (contentUri != null) {
                val cursor = queryMediaStoreRows(
                    context, contentUri, MediaType.IMAGES.projection,
                    scanType, totalFiles, listener
                )
                mediaStoreList.addAll(cursor)
                size = mediaStoreList.sumOf { item ->
                    item.size
                }
                Log.d("RemoverService", "MediaStoreSummary Count: ${mediaStoreList.size}")
                Log.d("RemoverService", "MediaStoreSummary Size: $size")
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            Log.d("RemoverService", "Task cancelled")
            throw e
        } catch (e: Exception) {
            Log.d("RemoverService", "Got exception")
            e.printStackTrace()
        }

        return ScanSummary(
            scanType,
            mediaStoreList.size,
            size,
            ArrayList(mediaStoreList)
        )
    }

    /**
     * Deletes each listed file that still exists and returns the summed lengths of those files,
     * each read before its delete call. Progress counts every entry, missing ones too, but the
     * callback fires on the main dispatcher only after an existing file: with 4 entries, an
     * existing third file reports 75. The local count shadows the processedCount field and leaves
     * it untouched.
     */
    suspend fun deleteFiles(paths: List<ScannedResult>, listener:
    ((Long, Int) -> Unit)? = null): Long {
        var bytesFree = 0L
        var processedCount = 0

        for (result in paths) {
            processedCount++
            val f = File(result.path)
            if (f.exists()) {
                bytesFree += f.length();
                f.delete()
                val value = (processedCount.toFloat() / paths.size.toFloat()) * 100.0
                val percent = value.roundToInt().coerceAtMost(100)

                withContext(Dispatchers.Main) {
                    listener?.invoke(bytesFree, percent)
                }
            }
        }
        return bytesFree
    }

    /**
     * Its dataTypes drive every scan, and equality with ScanStrategy selects the whole-storage
     * variants.
     */
    abstract val scanSettings: Remover
    /**
     * Read through scanSettings on each access, so it always reflects the current settings.
     */
    val scanPaths: List<DataType>
        get() = scanSettings.dataTypes

    companion object


}
