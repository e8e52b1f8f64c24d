/*
 * Room entity for one scanned file that is also Parcelable, so records can travel between Android
 * components. The constructor fields are written and read in a fixed order. The selection flag
 * lives outside the constructor. Equality includes it, but the hash does not.
 */
package com.rc.features.quadalia.socialmediaremover.base.models.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ScannedResult(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val path: String,
    val uri: String,
    val name: String,
    val lastModified: Long,
    val size: Long,
    val type: String,
    val dateGroupType: String,
    val sizeGroupType: String
) : Parcelable {

    /**
     * Not written to the parcel, so an unparceled copy always starts unselected.
     */
    var selected: Boolean = false
    val isSelected: Boolean get() = selected

    /**
     * id and uri are ignored and selection is compared, so the same file with different selection
     * states is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ScannedResult) {
            selected == other.selected && path == other.path && name == other.name &&
                size == other.size && lastModified == other.lastModified &&
                type == other.type && dateGroupType == other.dateGroupType &&
                sizeGroupType == other.sizeGroupType
        } else { false }

    /**
     * Leaves out selected, id and uri; objects that equals treats as equal still share a hash.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dateGroupType.hashCode()
        result = 31 * result + sizeGroupType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScannedResult(id=$id, path=$path, uri=$uri, name=$name, lastModified=$lastModified, size=$size, type=$type, dateGroupType=$dateGroupType, sizeGroupType=$sizeGroupType)"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving a field on one side only
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(uri)
        parcel.writeString(name)
        parcel.writeLong(lastModified)
        parcel.writeLong(size)
        parcel.writeString(type)
        parcel.writeString(dateGroupType)
        parcel.writeString(sizeGroupType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScannedResult> {
        override fun createFromParcel(parcel: Parcel): ScannedResult {
            return ScannedResult(parcel)
        }

        override fun newArray(size: Int): Array<ScannedResult?> {
            return arrayOfNulls(size)
        }
    }
}
