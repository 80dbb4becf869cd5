package com.draratia.googlepay.model

/** Asks Google Play for the details of [products] of one [productType]; [onResult] gets them. */
abstract class QueryProductTask(val productType: String, val products: List<String>) {
    abstract fun onResult(success: Boolean, list: List<*>)
}
