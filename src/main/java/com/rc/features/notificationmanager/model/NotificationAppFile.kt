/*
 * Holds one app's notification-handling record as a Room entity that can also be passed as a
 * Parcelable. writeToParcel writes id, name, namePackage, notifCount, lastModified and threeNotif
 * in that order, and NotificationAppFileCreator reads them back in the same order to rebuild the
 * object. The three flags declared in the class body are not parcelled, so an unparcelled copy has
 * dismissed, silent and cancelOnPost all false.
 */
package com.rc.features.notificationmanager.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

@Entity
class NotificationAppFile(
    val id: Int,
    val name: String,
    val namePackage : String,
    var notifCount : Int,
    val lastModified: Long,
    var threeNotif: String

) : Parcelable {
    /**
     * These flags count in equals and hashCode, so changing one on an object held in a hash-based
     * set or map changes its hash.
     */
    var dismissed: Boolean = false
    var silent: Boolean = false
    var cancelOnPost: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationAppFile> = NotificationAppFileCreator()
    }

    class NotificationAppFileCreator : Parcelable.Creator<NotificationAppFile> {
        override fun createFromParcel(reader: Parcel): NotificationAppFile {
            // Reads must keep the same order and types as writeToParcel; each !! throws
            // NullPointerException if a string slot holds null.
            return NotificationAppFile(
                reader.readInt(),
                reader.readString()!!,
                reader.readString()!!,
                reader.readInt(),
                reader.readLong(),
                reader.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationAppFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * id is left out, so two records that differ only in id are equal; every other field,
     * including the body flags, must match.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is NotificationAppFile -> when {
                name != other.name -> false
                namePackage != other.namePackage -> false
                notifCount != other.notifCount -> false
                lastModified != other.lastModified -> false
                dismissed != other.dismissed -> false
                silent != other.silent -> false
                cancelOnPost != other.cancelOnPost -> false
                threeNotif != other.threeNotif -> false

                else -> true
            }
            else -> false
        }
    }

    /**
     * Folds in exactly the fields equals compares, multiplying by 31 at each step, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + namePackage.hashCode()
        result = 31 * result + notifCount
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + dismissed.hashCode()
        result = 31 * result + silent.hashCode()
        result = 31 * result + cancelOnPost.hashCode()
        result = 31 * result + threeNotif.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(namePackage)
        out.writeInt(notifCount)
        out.writeLong(lastModified)
        out.writeString(threeNotif)
    }
}
