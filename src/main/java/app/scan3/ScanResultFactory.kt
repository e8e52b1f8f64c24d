/*
 * Builds ScannedResult rows from files, tagging each with an age bucket from its last-modified
 * time and a size bucket from its length, both stored by enum name. toScannedResult takes the type
 * name from the caller, while toScannedResultByType picks it by extension match. Both pass 0 as
 * the first constructor argument.
 */
package app.scan3

import app.category.FileCategory
import remover.DataType
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import android.net.Uri
import app.scanfilter.MediaType
import java.io.File
import org.joda.time.DateTime
import org.joda.time.Days

object ScanResultFactory {

    fun ageBucket(millis: Long): MediaType {
        // Counts whole days from the file time to now. A future time gives a negative count, which
        // falls to the else branch; 10 days ago gives 10, which is WITHIN_ONE_MONTH.
        val days = Days.daysBetween(DateTime(millis), DateTime()).days

        return when (days) {
            0 -> MediaType.TODAY
            in 1..7 -> MediaType.WITHIN_A_WEEK
            in 8..30 -> MediaType.WITHIN_ONE_MONTH
            in 31..182 -> MediaType.WITHIN_HALF_A_YEAR
            else -> MediaType.MORE_THAN_HALF_A_YEAR
        }
    }

    fun sizeBucket(length: Long): MediaType {
        // Converts bytes to binary megabytes as a Double, and the limits are inclusive: exactly
        // 1,048,576 bytes is 1.0 and gives ONE_MB, while one byte more gives TWENTY_MB.
        val mb = length / 1024.0 / 1024.0
        return when {
            mb <= 1 -> MediaType.ONE_MB
            mb <= 20 -> MediaType.TWENTY_MB
            mb <= 50 -> MediaType.FIFTY_MB
            mb <= 100 -> MediaType.A_HUNDRED_MB
            else -> MediaType.MORE_THAN_A_HUNDRED_MB
        }
    }

    fun toScannedResult(file: File, type: DataType): ScannedResult {
        // The length is read once and used for both the size bucket and the stored size.
        val length = file.length()
        val age = ageBucket(file.lastModified())
        val size = sizeBucket(length)
        return ScannedResult(
            0,
            file.path,
            Uri.fromFile(file).toString(),
            file.name,
            file.lastModified(),
            length,
            type.typeName,
            age.name,
            size.name
        )
    }

    fun toScannedResultByType(file: File, typeList: List<DataType>): ScannedResult {
        val length = file.length()
        val age = ageBucket(file.lastModified())
        val size = sizeBucket(length)
        // First type whose extensions contain the file's one, else document
        val typeName = typeList.firstOrNull { file.extension in it.extensions }?.typeName
            ?: FileCategory.DOCUMENT.typeName
        return ScannedResult(
            0,
            file.path,
            Uri.fromFile(file).toString(),
            file.name,
            file.lastModified(),
            length,
            typeName,
            age.name,
            size.name
        )
    }
}
