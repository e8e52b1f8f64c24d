/*
 * Holds one stored notification (the title goes in name, plus source package, text and time) as a
 * Room entity that can be parcelled. writeToParcel and NotificationFileCreator move the five
 * constructor values in a fixed order. read lives in the class body and is not parcelled, so an
 * unparcelled copy has read false.
 */
package com.rc.features.notificationmanager.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

@Entity
data class NotificationFile(
    val id: Int,
    val name: String,
    val namePackage : String,
    val text : String,
    val lastModified: Long
) : Parcelable {

    /**
     * Because read is outside the constructor, the data-class copy function does not carry it
     * over, so a copy also starts with read false.
     */
    var read: Boolean = false
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationFile> = NotificationFileCreator()
    }

    class NotificationFileCreator : Parcelable.Creator<NotificationFile> {
        override fun createFromParcel(reader: Parcel): NotificationFile {
            return NotificationFile(
                reader.readInt(),
                reader.readString()!!,
                reader.readString()!!,
                reader.readString()!!,
                reader.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class equals: id is ignored while the body field read is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is NotificationFile -> when {
                name != other.name -> false
                namePackage != other.namePackage -> false
                text != other.text -> false
                lastModified != other.lastModified -> false
                read != other.read -> false

                else -> true
            }
            else -> false
        }
    }

    /**
     * read is left out even though equals checks it; equal objects still get equal hashes, because
     * objects that differ only in read simply share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + namePackage.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + lastModified.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(namePackage)
        out.writeString(text)
        out.writeLong(lastModified)
    }
}
