package model

/** What the file detail dialog shows of a file; [resolution] ("width x height") only where known. */
data class FileDescription(
    val filePath: String,
    val lastModified: Long,
    val size: Long,
    val resolution: String?
) : java.io.Serializable
