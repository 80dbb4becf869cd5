/*
 * Storage response that carries the bucket, domain, expiry, token and per-file entries; toString
 * prints each entry through its own toString.
 */
package com.draratia.network.entity.resp

data class GcsResp(
    val bucket: String,
    val expire: Long,
    val domain: String,
    val list: List<GcsFileInfo>,
    val token: String
) {
    override fun toString(): String {
        return "GcsResp(bucket='$bucket', expire=$expire, domain='$domain', list=$list, token='$token')"
    }
}
