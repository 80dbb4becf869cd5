/*
 * Holds a version-check response that Gson fills through the SerializedName keys, sorts its
 * force_update flag into force levels, and decides whether its inner version is newer than a
 * cached version. It moves between Android components as a Parcelable. The parcel constructor and
 * writeToParcel are written by hand, so both must keep the same field order.
 */
package com.draratia.model

import android.os.Parcel
import android.os.Parcelable
import com.frame.work.base.Ktx
import app.common.CoroutineUtil
import com.google.gson.annotations.SerializedName

/**
 * The order of these fields sets the parcel layout. The nullable strings go through writeString
 * and readString, which carry null values.
 */
data class CheckVersionInfo(
    @SerializedName("notice_type") val noticeType: Int,
    @SerializedName("force_update") val forceUpdate: Int,
    @SerializedName("update_method") val updateMethod: Int,
    @SerializedName("download_url") val downloadUrl: String?,
    @SerializedName("jump_url") val jumpUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("client_version") val version: String?,
    @SerializedName("inner_version") val versionCode: Int,
    @SerializedName("new_package_name") val newPackageName: String?,
    @SerializedName("splash_class_name") val splashClassName: String?
) : Parcelable {

    /**
     * Values 1 and 2 both count as forced, matching FORCE_TYPE_FULL and FORCE_TYPE_HALF. A value
     * outside 0..2, such as 3, makes isForce, isFullForce and isNotForce all return false.
     */
    fun isForce(): Boolean = forceUpdate == 1 || forceUpdate == 2
    fun isFullForce(): Boolean = forceUpdate == 1
    fun isNotForce(): Boolean = forceUpdate == 0

    /**
     * Returns true only when the cached version is strictly below versionCode. For example, cached
     * 41 with versionCode 42 gives true, and equal values give false.
     */
    fun hasNewVersion(): Boolean {
        val app = Ktx.app
        // Load the installed version code lazily before comparing
        if (CoroutineUtil.cachedVersion == 0) {
            CoroutineUtil.initCachedVersion(app)
        }
        return CoroutineUtil.cachedVersion < versionCode
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds it as the
     * required static creator field.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {
        override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
            return CheckVersionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * These constants name the updateMethod and forceUpdate values; the force constants match
         * the literal numbers checked in the force methods above.
         */
        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2

        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2
    }

    /**
     * Reads in exactly the order writeToParcel writes: three ints, five strings, one int, then two
     * strings. A reorder in either place must be mirrored in the other, or fields get the wrong
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Zero means none of the written fields hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noticeType)
        parcel.writeInt(forceUpdate)
        parcel.writeInt(updateMethod)
        parcel.writeString(downloadUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeInt(versionCode)
        parcel.writeString(newPackageName)
        parcel.writeString(splashClassName)
    }

    /**
     * Prints all eleven fields, including URLs and content text, so any log of this object shows
     * them in full.
     */
    override fun toString(): String {
        return "CheckVersionInfo(" +
                "noticeType=$noticeType" +
                ", forceUpdate=$forceUpdate, " +
                "updateMethod=$updateMethod, " +
                "downloadUrl=$downloadUrl, " +
                "jumpUrl=$jumpUrl, " +
                "title=$title, " +
                "content=$content, " +
                "version=$version, " +
                "versionCode=$versionCode, " +
                "newPackageName=$newPackageName, " +
                "splashClassName=$splashClassName)"
    }

}
