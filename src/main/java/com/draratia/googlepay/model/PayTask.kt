package com.draratia.googlepay.model

import android.app.Activity

/** One purchase flow, built with [Builder]. */
class PayTask private constructor(
    val payParams: PayParams,
    val upOrDownParams: UpOrDownParams?,
    val activity: Activity,
    val userId: Long,
    val profileId: String?,
    val payListener: Any?,
) {
    class Builder {
        private var payParams: PayParams? = null
        private var upOrDownParams: UpOrDownParams? = null
        private var activity: Activity? = null
        private var userId = -1L
        private var profileId: String? = null
        private var payListener: Any? = null

        fun payParams(payParams: PayParams) = apply { this.payParams = payParams }
        fun upOrDownParams(upOrDownParams: UpOrDownParams?) = apply { this.upOrDownParams = upOrDownParams }
        fun activity(activity: Activity) = apply { this.activity = activity }
        fun userId(userId: Long) = apply { this.userId = userId }
        fun profileId(profileId: String?) = apply { this.profileId = profileId }
        fun payListener(payListener: Any?) = apply { this.payListener = payListener }

        fun build() = PayTask(
            requireNotNull(payParams) { "payParams must be set" }, upOrDownParams,
            requireNotNull(activity) { "activity must be set" }, userId, profileId, payListener
        )
    }
}
