/*
 * Rebuilds PermissionData from a parcel by reading three bytes in the order writeToParcel writes
 * them: health, location, then GPS. Any nonzero byte reads as true.
 */
package com.draratia.ui.activity.settings

import android.os.Parcel
import android.os.Parcelable

class PermissionDataCreator: Parcelable.Creator<PermissionsGuideActivity.PermissionData> {
    override fun createFromParcel(source: Parcel): PermissionsGuideActivity.PermissionData {
        val needsHealthPermission = source.readByte().toInt() != 0
        val needsLocationPermission = source.readByte().toInt() != 0
        val needsGpsPermission = source.readByte().toInt() != 0
        return PermissionsGuideActivity.PermissionData(needsHealthPermission, needsLocationPermission, needsGpsPermission)
    }

    override fun newArray(size: Int): Array<PermissionsGuideActivity.PermissionData?> {
        // Parcelable.Creator requires an array of the requested size; every slot starts null.
        return arrayOfNulls(size)
    }
}
