/*
 * Holds one row of the trash list: a title, a scan type, the scanned files, and a description
 * resource, an icon resource and a file size. Both type() and id() return scanType, so it serves
 * as the row's identity. payload() wraps the three values that have private setters in a Snapshot.
 */
package quadalia

import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import delegates.DiffItem

class TrashViewItem(
    val title: String,
    description: Int,
    val scanType: String,
    icon: Int,
    fileSize: Long,
    val trashFiles: List<ScannedResult>
): DiffItem {

    /**
     * These three can be read anywhere but only reassigned inside this class.
     */
    var description = description
        private set

    var fileSize = fileSize
        private set

    var icon = icon
        private set

    override fun type(): String {
        return scanType
    }

    override fun payload(): Any {
        return Snapshot(
            description = description,
            fileSize = fileSize,
            icon = icon
        )
    }

    override fun toString(): String {
        return "TrashViewItem(title=$title, description=$description, scanType=$scanType, icon=$icon, fileSize=$fileSize)"
    }

    override fun id(): Any {
        return scanType
    }

    inner class Snapshot(
        private val description: Int,
        private val fileSize: Long,
        private val icon: Int
    ) {

        /**
         * Two snapshots match only when description, fileSize and icon are all equal.
         */
        override fun equals(that: Any?): Boolean {
            return when {
                that !is Snapshot -> false
                description != that.description -> false
                fileSize != that.fileSize -> false
                icon != that.icon -> false
                else -> true
            }
        }

        /**
         * icon is left out, which still gives equal snapshots equal hashes. Example: description 2
         * and fileSize 5 give 31 * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + fileSize.hashCode()
            return result
        }
    }

    /**
     * trashFiles is never compared, so items that differ only in their file lists count as equal.
     */
    override fun equals(that: Any?): Boolean {
        return when {
            this === that -> true
            that !is TrashViewItem -> false
            title != that.title -> false
            description != that.description -> false
            scanType != that.scanType -> false
            icon != that.icon -> false
            fileSize != that.fileSize -> false
            else -> true
        }
    }

    /**
     * Mixes the same five fields as equals, leaving out trashFiles, so equal items always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + scanType.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + fileSize.hashCode()
        return result
    }
}
