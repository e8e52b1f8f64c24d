/*
 * Finds duplicate or near-duplicate images from the device's MediaStore and drives a scanning
 * screen through a StateFlow of PDRScanningState. startScan launches a timed progress animation in
 * viewModelScope, then on the IO dispatcher either groups files by MD5 digest or compares small
 * colour signatures, writing groups into the shared PDRMainActivity.resultMap. Both paths publish
 * a percentage, a byte total and a duplicate count after each image. finishScan then drops groups
 * of one, sends analytics and sets the completion flags no sooner than three seconds after the
 * scan began. Pause, resume and ad-loaded calls only change how the animation advances, not the
 * scanning itself.
 */
package duplicate.scan

import android.content.Context
import android.database.MergeCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.FeatureCard
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.rc.features.photoduplicateremover.utils.AnalyticsTracker
import features.FeatureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DuplicateImage
import scan.PDRScanningState as ScanningState
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.max

class DuplicateScanViewModel : ViewModel() {
    companion object {
        private const val TAG = "DEBUGS"
    }

    /**
     * Backing state for progressState; updates from the scanning loops are switched to
     * Dispatchers.Main before they are applied.
     */
    private val mutableState = MutableStateFlow(ScanningState())

    // Expose screen UI state
    val progressState = mutableState.asStateFlow()
    /**
     * Images from the latest MediaStore load. A non-empty list is reused by the next scan instead
     * of being queried again, and an OutOfMemoryError during a scan clears it.
     */
    var images = ArrayList<DuplicateImage>()
        private set
    /**
     * Running totals of bytes and images that sit in duplicate groups, added to by groupByHash and
     * groupPair and published with each progress update; nothing in this class sets them back to
     * zero.
     */
    var duplicateBytes: Long = 0
    var duplicateCount = 0
    /**
     * Wall-clock start of the current scan in milliseconds; zero means no scan has started, which
     * stopScan and finishScan report as zero elapsed seconds.
     */
    private var scanStartTime: Long = 0
    /**
     * Holds the animation coroutine from animateProgress, not the scanning work, so cancelling it
     * stops only the timed progress.
     */
    private var scanJob: Job? = null
    /**
     * adLoaded switches the animation to short fixed steps, while paused makes it wait without
     * advancing.
     */
    private var adLoaded = false;
    private var paused = false

    fun cancelScan() {
        scanJob?.cancel()
    }

    /**
     * Runs the whole scan in the caller's coroutine; animateProgress returns as soon as its job is
     * launched, so the animation and the grouping run side by side. An OutOfMemoryError clears the
     * image list and finishes as an early completion with whatever groups were already built;
     * other exceptions, such as the RuntimeException from md5Of, reach the caller.
     */
    suspend fun startScan(context: Context, totalDuration: Long) {
        try {
            mutableState.update { it.copy(isOperationComplete = false) }
            scanStartTime = System.currentTimeMillis()
            animateProgress(totalDuration)
            // At 100 the tolerance in isSimilar would be zero, so identical content is found by
            // MD5 instead of pixel comparison.
            if (PDRMainActivity.similarityThreshold == 100) {
                groupByHash(context)
            } else {
                findSimilarImages(context)
            }
            finishScan(context, false)
        } catch (e: OutOfMemoryError) {
            images.clear()
            finishScan(context, true)
        }
    }

    /**
     * Cancels the animation, empties the shared groups and reports an abort with the loaded image
     * count and whole seconds since scanStartTime, e.g. 12.9 s elapsed is sent as 12.
     */
    fun stopScan(context: Context) {
        scanJob?.cancel()
        PDRMainActivity.resultMap.clear()
        val elapsed = if (scanStartTime > 0) {
            (System.currentTimeMillis() - scanStartTime) / 1000
        } else 0L
        notifyProgress(context, images.size, elapsed.toInt())
    }

    /**
     * Cancels viewModelScope itself, after which coroutines launched by animateProgress and
     * scheduleCompletion no longer run.
     */
    fun cancelScope() {
        viewModelScope.cancel()
    }

    fun onAdLoaded() {
        adLoaded = true
    }

    fun pauseScan() {
        paused = true
    }

    fun resumeScan() {
        paused = false
    }


    /**
     * Reads id, file path, size and modification time for every image in both the external and
     * internal MediaStore collections, chained by one MergeCursor. The loaded list replaces
     * images; when it is empty, progress jumps to 100 and completion is scheduled at once, since
     * no scanning loop iteration would ever report progress.
     */
    private suspend fun loadImages(context: Context) {
        val imagesList = ArrayList<DuplicateImage>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val collection1 = MediaStore.Images.Media.INTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED
        )

        val cursor = context.contentResolver.query(collection, projection, null, null, null)!!
        val cursor1 = context.contentResolver.query(collection1, projection, null, null, null)!!


        val cursors = arrayOf(cursor, cursor1)

        val mergeCursor = MergeCursor(cursors)

        while (mergeCursor.moveToNext()) {
            val id = mergeCursor.getString(
                mergeCursor.getColumnIndex(MediaStore.Images.Media._ID)
            )
            val path = mergeCursor.getString(
                mergeCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            )
            val size = mergeCursor.getLong(
                mergeCursor.getColumnIndex(MediaStore.Images.Media.SIZE)
            )
            // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to give milliseconds.
            val date = mergeCursor.getLong(
                mergeCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            ) * 1000

            imagesList.add(
                DuplicateImage(id, path, size, date)
            )
        }

        AnalyticsTracker.sendScanStarted(
            context, imagesList.size, PDRMainActivity.similarityThreshold
        )

        images = imagesList
        if(images.size == 0) {
            withContext(Dispatchers.Main) {
                Log.d(TAG, "List Images Zero; Real Progress: 100")
                mutableState.update { it.copy(operationProgress = 100) }
                scheduleCompletion()
            }
        }
        // Closing the MergeCursor also closes both underlying cursors.
        mergeCursor.close()
    }

    /**
     * Sends the scan-aborted analytics event with the image count, elapsed seconds and current
     * threshold.
     */
    private fun notifyProgress(context: Context, imgCount: Int, elapsedTime: Int) {
        AnalyticsTracker.sendScanAborted(
            context, imgCount, elapsedTime, PDRMainActivity.similarityThreshold
        )
    }

    /**
     * Moves the duplicate-remover card to the end of FeatureManager's order, then sends the early
     * or normal completion event; isEarly is true only on the OutOfMemoryError path in startScan.
     */
    private fun reportScanResult(
        context: Context, isEarly: Boolean,
        imgCount: Int, duplicatesCount: Int, elapsedTime: Int
    ) {
        FeatureManager.moveFeatureToEnd(context, FeatureCard.DUPLICATE_REMOVER.key)
        if (isEarly) {
            AnalyticsTracker.sendScanEarlyCompleted(
                context, imgCount, duplicatesCount, elapsedTime, PDRMainActivity.similarityThreshold
            )
        } else {
            AnalyticsTracker.sendScanCompleted(
                context, imgCount, duplicatesCount, elapsedTime, PDRMainActivity.similarityThreshold
            )
        }
    }

    /**
     * Replaces any earlier animation with a 100-step count of timeDelayProgress and returns
     * without waiting. Each step normally waits totalDuration / 100 ms, e.g. 8000 ms gives 80 ms
     * steps; once adLoaded is set each step waits about 30 ms, so the rest finishes in about three
     * seconds at most.
     */
    private suspend fun animateProgress(totalDuration: Long) {
        val intervalTime = totalDuration / 100.0

        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            var accumulator = 0
            var step = 0

            // Paused rounds wait without advancing the step count
            while (step < 100) {
                if (paused) {
                    delay(100)
                    continue
                }

                // remainingAdDelay is given the current time, so its elapsed part is about zero
                // and it returns nearly its full 30 ms.
                val delayTime = when (adLoaded) {
                    true -> remainingAdDelay(System.currentTimeMillis())
                    else -> intervalTime.toLong()
                }

                Log.d(TAG, "- AdLoaded $adLoaded: $delayTime")
                delay(delayTime)
                // accumulator and step advance together, so the published value equals the number
                // of steps completed.
                accumulator++

                withContext(Dispatchers.Main) {
                    mutableState.update { it.copy(timeDelayProgress = accumulator) }
                }
                step++
            }
            withContext(Dispatchers.Main) {
                mutableState.update { it.copy(timeDelayProgress = 100) }
            }
        }
    }

    /**
     * Single-image groups are removed before completion is signalled so the shared map holds only
     * real duplicate groups; the reported count comes from the running totals, which never
     * included those singletons.
     */
    private fun finishScan(context: Context, isEarly: Boolean) {
        removeSingleImageGroups()

        val duration = when {
            scanStartTime > 0 -> {
                (System.currentTimeMillis() - scanStartTime) / 1000
            }
            else -> 0L
        }

        reportScanResult(context, isEarly, images.size, duplicateCount, duration.toInt())
        scheduleCompletion()
    }

    /**
     * Groups images whose file contents share an MD5 digest, keyed by that digest in the shared
     * map. Files that cannot be opened are skipped but still count toward progress. Only bounds
     * are decoded, to record width and height without allocating pixels.
     */
    private suspend fun groupByHash(context: Context) {
        withContext(Dispatchers.IO) {
            if (images.isEmpty()) {
                loadImages(context)
            }
            PDRMainActivity.resultMap.clear()
            val imgOpts = BitmapFactory.Options()
            imgOpts.inJustDecodeBounds = true
            imgOpts.inSampleSize = 1

            for (index in images.indices) {
                val checksum = md5Of(images[index].path)
                val path = images[index].path

                if (checksum == null) {
                    updateProgress(index + 1)
                    continue
                }

                BitmapFactory.decodeFile(images[index].path, imgOpts)

                images[index].width = imgOpts.outWidth
                images[index].height = imgOpts.outHeight

                if (PDRMainActivity.resultMap.containsKey(checksum)) {
                    PDRMainActivity.resultMap[checksum]!!.add(images[index])

                    // A group reaching two counts both members, later members one each; three
                    // identical 2 MB files add 4 MB and 2 at the second, then 2 MB and 1 at the
                    // third, ending at 6 MB and 3.
                    if (PDRMainActivity.resultMap[checksum]!!.size == 2) {
                        duplicateBytes += PDRMainActivity.resultMap[checksum]!![0].size + images[index].size
                        duplicateCount += 2
                    } else {
                        duplicateBytes += images[index].size
                        duplicateCount += 1
                    }
                } else {
                    PDRMainActivity.resultMap[checksum] = arrayListOf(images[index])
                }
                updateProgress(index + 1)
            }
        }
    }

    /**
     * Fills a colour signature for each image in order and compares in batches whose end index
     * doubles. For 100 images the divider starts at 5 (5 percent), and batches run when the loop
     * reaches indices 5, 10, 20, 40, 80 and 99. A single image never reaches index 1, so nothing
     * is compared.
     */
    private suspend fun findSimilarImages(context: Context) {
        withContext(Dispatchers.IO) {
            if (images.isEmpty()) {
                loadImages(context)
            }
            PDRMainActivity.resultMap.clear()

            val imgOpts = BitmapFactory.Options()
            imgOpts.inPreferredConfig = Bitmap.Config.ARGB_8888
            imgOpts.inSampleSize = 8
            var divider = max(1, (images.size * 0.05).toInt())
            var accumulator = 1

            for (index in images.indices) {
                fillSignature(images[index], imgOpts)
                val currentIndex = index + 1

                // Once the signatures up to the divider are filled, compare that batch and widen it
                if (index == divider) {
                    for (innerIndex in 0 until divider) {
                        // Rows below accumulator were already compared with each other in earlier
                        // batches, so they start at accumulator; later rows start just after
                        // themselves. Each pair up to divider is thus compared exactly once, e.g.
                        // with divider 10 and accumulator 6, row 2 meets 6..10 and row 7 meets
                        // 8..10.
                        for (innerIndex2 in (if (innerIndex >= accumulator) innerIndex + 1 else accumulator) until divider + 1) {
                            val image2 = images[innerIndex]
                            val image3 = images[innerIndex2]
                            if (isSimilar(image2, image3)) {
                                groupPair(image2, image3)
                            }
                        }
                    }
                    // The doubled end is capped at the last index so the final batch still reaches
                    // the last image; once that batch has passed, no index equals divider again.
                    var nextDivider = divider + divider
                    if (nextDivider > images.size - 1) {
                        nextDivider = images.size - 1
                    }
                    accumulator = 1 + divider
                    divider = nextDivider
                }
                updateProgress(currentIndex)
            }
        }
    }

    /**
     * Holds completion until three seconds after scanStartTime: a scan that took 1200 ms waits
     * 1800 ms, while a longer one completes immediately.
     */
    private fun scheduleCompletion(): Job {
        return viewModelScope.launch {
            val requiredDelay =  3000 - (System.currentTimeMillis() - scanStartTime)
            val finalDelay = max(0L, requiredDelay)
            if (finalDelay > 0) delay(finalDelay)
            Log.d(TAG, "Complete Trigger - NEED Delay: $finalDelay")
            withContext(Dispatchers.Main) {
                mutableState.update { it.copy(isOperationComplete = true, triggerIsOnOperationCompleted = true) }
            }
        }
    }

    /**
     * Returns 30 ms minus the time since startTime, never below zero.
     */
    private fun remainingAdDelay(startTime: Long): Long {
        val adDuration = 30L

        val endAdTime = System.currentTimeMillis()
        val elapsed = endAdTime - startTime

        val remainingTime = adDuration - elapsed

        return remainingTime.coerceAtLeast(0L)
    }

    /**
     * In hash mode every unique file gets a group of its own; these are removed through the
     * iterator so the map can shrink while it is being walked.
     */
    private fun removeSingleImageGroups() {
        val iterator = PDRMainActivity.resultMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.size <= 1) {
                iterator.remove()
            }
        }
    }

    /**
     * Converts processed images into a whole percentage, e.g. 37 of 200 gives 18.5, truncated to
     * 18. It is called only from the scanning loops, which do not run for an empty list, so the
     * division is never by zero.
     */
    private suspend fun updateProgress(index: Int) {
        // Capped at 100. Completion is scheduled by finishScan once the groups are final.
        val calculatedProgress = ((index * 100.0) / images.size.toFloat()).coerceAtMost(100.0).toInt()

        withContext(Dispatchers.Main) {
            mutableState.update {
                it.copy(
                    operationProgress = calculatedProgress,
                    memoryOccupied = duplicateBytes,
                    duplicatesCount = duplicateCount
                )
            }
        }
    }

    /**
     * Streams the file through MD5 in 1 KB chunks and returns the digest as hex, or null if MD5 is
     * unavailable or the file cannot be opened; read errors become a RuntimeException. BigInteger
     * drops leading zeros, so the string may be under 32 characters, but identical contents still
     * give identical strings.
     */
    private fun md5Of(filePath: String): String? {
        val msgDigest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }

        val fileStream = try {
            FileInputStream(filePath)
        } catch (e: FileNotFoundException) {
            return null
        }

        val byteBuffer = ByteArray(1024)

        try {
            do {
                val readBytes = fileStream.read(byteBuffer)
                if (readBytes <= 0) break
                msgDigest.update(byteBuffer, 0, readBytes)
            } while (true)

            val digestBytes = msgDigest.digest()
            return BigInteger(1, digestBytes).toString(16)
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                fileStream.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Merges a similar pair into the shared groups. If neither image is grouped, a new group keyed
     * by image1's path holds both and counts two. If only one is grouped, the other joins the
     * first group holding it and counts once. If both are grouped, even apart, nothing changes.
     * A~B then B~C gives one group of three.
     */
    private fun groupPair(image1: DuplicateImage, image2: DuplicateImage) {
        val grouped1 = PDRMainActivity.resultMap.values.any { it.contains(image1) }
        val grouped2 = PDRMainActivity.resultMap.values.any { it.contains(image2) }
        if (grouped1 && grouped2) return
        for (entry in PDRMainActivity.resultMap.entries) {
            if (entry.value.contains(image1) && entry.value.contains(image2).not()) {
                PDRMainActivity.resultMap[entry.key]!!.add(image2)
                duplicateBytes += image2.size
                duplicateCount++
                return
            }
            if (entry.value.contains(image1).not() && entry.value.contains(image2)) {
                PDRMainActivity.resultMap[entry.key]!!.add(image1)
                duplicateBytes += image1.size
                duplicateCount++
                return
            }
            if (entry.value.contains(image1) && entry.value.contains(image2)) {
                return
            }
        }
        PDRMainActivity.resultMap[image1.path] = arrayListOf(image1, image2)
        duplicateBytes += image2.size + image1.size
        duplicateCount += 2
    }

    /**
     * Counts images as similar only if their full-size dimensions match and differing signature
     * pixels stay under the tolerance. maxChannel is pixel count times (100 minus threshold) /
     * 100: for 1024 pixels at threshold 90 that is 102.4, so the 103rd differing pixel returns
     * false. Byte subtraction yields Int, so differences run 0..255 without wrapping.
     */
    private fun isSimilar(image1: DuplicateImage?, image2: DuplicateImage?): Boolean {
        if (image1 != null && image2 != null) {
            if (image1.width == image2.width && image1.height == image2.height) {
                val sigRed1 = image1.red ?: return false
                val maxChannel = sigRed1.size * ((100.0 - PDRMainActivity.similarityThreshold) / 100.0)
                // A pixel counts as differing when any one of its channels is more than 24 apart.
                val prime = 24
                var counter = 0

                // Count the pixels where any channel differs by more than the tolerance
                for (index in image1.red!!.indices) {
                    val channDiffR = Math.abs(image1.red!![index] - image2.red!![index])
                    if (channDiffR <= prime) {
                        val channDiffG = Math.abs(image1.green!![index] - image2.green!![index])
                        if (channDiffG <= prime) {
                            val channDiffB = Math.abs(image1.blue!![index] - image2.blue!![index])
                            if (channDiffB > prime) counter += 1
                        } else counter += 1
                    } else counter += 1

                    if (counter >= maxChannel) return false
                }


                return true
            }
            return false
        }
        return false
    }

    /**
     * Reads full-size dimensions with a bounds-only pass, then decodes at one-eighth scale and
     * resizes to 32×32 without filtering, giving a 1024-pixel signature. Both flags are set before
     * each pass because one options object serves every image. A null decode returns before
     * anything is stored, leaving the image's fields unchanged.
     */
    private fun fillSignature(image: DuplicateImage, options: BitmapFactory.Options) {
        options.inJustDecodeBounds = true
        options.inSampleSize = 1
        BitmapFactory.decodeFile(image.path, options)
        val width = options.outWidth
        val height = options.outHeight
        options.inJustDecodeBounds = false
        options.inSampleSize = 8

        val rawBitmap = BitmapFactory.decodeFile(image.path, options) ?: return
        val bitmapPreview = Bitmap.createScaledBitmap(rawBitmap, 32, 32, false)
        val pixels = IntArray(bitmapPreview.width * bitmapPreview.height)
        bitmapPreview.getPixels(pixels, 0, bitmapPreview.width, 0, 0, bitmapPreview.width, bitmapPreview.height)
        storeSignature(image, width, height, pixels)
    }

    /**
     * Splits each ARGB pixel into red (bits 16-23), green (8-15) and blue (0-7), shifting each
     * from 0..255 to -128..127 to fit a signed byte; e.g. 0xFF804020 gives red 0, green -64, blue
     * -96, and alpha is dropped.
     */
    private fun storeSignature(image: DuplicateImage, w: Int, h: Int, pixels: IntArray) {
        val numArray = ByteArray(pixels.size)
        val numArray2 = ByteArray(pixels.size)
        val numArray3 = ByteArray(pixels.size)
        for (index in pixels.indices)
        {
            numArray[index] = (((pixels[index] shr 16) and 255) - 128).toByte()
            numArray2[index] = (((pixels[index] shr 8) and 255) - 128).toByte()
            numArray3[index] = ((pixels[index] and 255) - 128).toByte()
        }
        image.width = w
        image.height = h
        image.red = numArray
        image.green = numArray2
        image.blue = numArray3
    }
}
