package com.draratia.network.entity.resp

import r6.b_2

/**
 * Coin record page, carrying the invite and light achievement counts beside the items.
 */
data class CoinRecordListResp(
    @field:b_2("invite_success_count") var inviteSuccessCount: Int,
    @field:b_2("light_achieve_count") var lightAchieveCount: Int,
    @field:b_2("list") var list: ArrayList<RecordItem>
)
