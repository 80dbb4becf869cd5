package com.draratia.googlepay.model

/**
 * What to buy: the product type ("subs" or "inapp") and id. [restoreMode] 1 restores the existing
 * purchase of the product instead of buying it.
 */
class PayParams(val productType: String?) {
    var productId: String? = null
        private set
    var restoreStrategy: app.payment.RestoreStrategy? = null
    var restoreMode: Int = 0
        private set

    fun productId(productId: String?) = apply { this.productId = productId }

    fun restoreMode(restoreMode: Int) = apply { this.restoreMode = restoreMode }
}
