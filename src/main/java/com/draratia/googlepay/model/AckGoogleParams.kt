package com.draratia.googlepay.model

/** A purchase to acknowledge or consume with Google Play ("subs" or "inapp" [productType]). */
data class AckGoogleParams(
    var productType: String? = null,
    var purchaseToken: String? = null,
    var productId: String? = null,
)
