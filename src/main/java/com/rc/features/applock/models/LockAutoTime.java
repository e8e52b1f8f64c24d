/*
 * Holds an app package name paired with a lock time as a plain bean that Android can pass between
 * components through a Parcel, rebuilding it with the protected constructor via CREATOR.
 */
package com.rc.features.applock.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LockAutoTime implements Parcelable {
    private String packageName;
    private long lockTime;

    public LockAutoTime() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, string first and then long;
     * changing one order without the other would mix up the values.
     */
    protected LockAutoTime(Parcel in) {
        packageName = in.readString();
        lockTime = in.readLong();
    }

    public long getLockTime() {
        return lockTime;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(lockTime);
    }

    public static final Creator<LockAutoTime> CREATOR = new Creator<LockAutoTime>() {
        @Override
        public LockAutoTime createFromParcel(Parcel in) {
            return new LockAutoTime(in);
        }

        @Override
        public LockAutoTime[] newArray(int size) {
            return new LockAutoTime[size];
        }
    };
}
