/*
 * Gson fills two counts, invite_success_count and light_achieve_count, plus the list of RecordItem
 * entries from one reply.
 */
package com.draratia.network.entity.resp

import com.google.gson.annotations.SerializedName

data class CoinRecordListResp(
    @field:SerializedName("invite_success_count") var inviteSuccessCount: Int,
    @field:SerializedName("light_achieve_count") var lightAchieveCount: Int,
    @field:SerializedName("list") var list: ArrayList<RecordItem>
)
