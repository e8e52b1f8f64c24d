package summary

import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import remover.DataType

/** The files one scan found for one category, with their count and total size. */
class ScanSummary(val dataType: DataType, val count: Int, val size: Long, val results: List<ScannedResult>)
