/*
 * Parcelable record of a scanned file without the modification time; HeaderResult uses it for its
 * items. Its fields are written and read in one fixed order, and that order differs from
 * ScannedResult's because name comes before path, so the two parcel formats cannot be swapped.
 * Equality and hashing cover every constructor field, including id and uri. They leave out the
 * selection flag.
 */
package com.rc.features.quadalia.socialmediaremover.base.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Lightweight parcelable counterpart of [ScannedResult] without the last-modified time.
 */
class ScannedResultMinimal(
    val id: Int,
    val name: String,
    val path: String,
    val uri: String,
    val size: Long,
    val type: String,
    val dateGroupType: String,
    val sizeGroupType: String
) : Parcelable {
    /**
     * Neither parceled nor part of equals or hashCode, so toggling it never changes equality;
     * HeaderResult counts it separately for its own equality.
     */
    var selected: Boolean = false
    val isSelected: Boolean get() = selected

    /**
     * Returns early on identity, then compares fields one by one and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannedResultMinimal) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (uri != other.uri) return false
        if (size != other.size) return false
        if (type != other.type) return false
        if (dateGroupType != other.dateGroupType) return false
        if (sizeGroupType != other.sizeGroupType) return false

        return true
    }

    /**
     * Mixes the same eight fields as equals with the multiplier 31, so equal objects get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dateGroupType.hashCode()
        result = 31 * result + sizeGroupType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScannedResultMinimal(id=$id, name=$name, path=$path, uri=$uri, size=$size, type=$type, dateGroupType=$dateGroupType, sizeGroupType=$sizeGroupType)"
    }

    /**
     * Reads in writeToParcel's order: id, name, path, uri, size, type, dateGroupType,
     * sizeGroupType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Kotlin String properties are never null, so each string read back passes the non-null
     * assertion in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(uri)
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
     * The companion named CREATOR is the static field that Android uses to rebuild instances and
     * their arrays.
     */
    companion object CREATOR : Parcelable.Creator<ScannedResultMinimal> {
        override fun createFromParcel(parcel: Parcel): ScannedResultMinimal {
            return ScannedResultMinimal(parcel)
        }

        override fun newArray(size: Int): Array<ScannedResultMinimal?> {
            return arrayOfNulls(size)
        }
    }
}
