package app.scan.progress

/** What a scan reports while it runs. */
interface ProgressListener {
    suspend fun onProgressUpdate(progress: Int)
    suspend fun onFoundCount(count: Int)
    suspend fun onFoundSize(size: Long)
}
