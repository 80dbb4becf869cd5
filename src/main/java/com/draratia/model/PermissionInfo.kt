/*
 * Records a permission's name, its open or closed status, the permission strings it covers and an
 * update time.
 */
package com.draratia.model

data class PermissionInfo(
    val name: String,
    @PermissionStatus
    var status: Int,
    var permission: Array<String>,
    var updateTime: Long = 0L,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and instances of any other class.
        if (javaClass != other?.javaClass) return false

        other as PermissionInfo

        if (name != other.name) return false
        if (status != other.status) return false
        if (!permission.contentEquals(other.permission)) return false
        return updateTime == other.updateTime
    }

    /**
     * Mixes the same four fields that equals compares, using content hashing for the array, so
     * equal instances always hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + status
        result = 31 * result + permission.contentHashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }
}
