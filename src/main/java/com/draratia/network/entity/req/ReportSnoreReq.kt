/*
 * Wraps the snore entries into one JSON body under the key list.
 */
package com.draratia.network.entity.req

data class ReportSnoreReq(val list: List<ReportSnoreInfo>)
