package com.draratia.googlepay.model

/** How a bought product is settled with Google Play: consumed, or only acknowledged. */
enum class PayProductType {
    INAPP_CONSUME,
    INAPP_NON_CONSUME,
    SUBS
}
