package billing

/** Keys of the product details cache: one entry per product type and product id. */
object ProductKeys {
    fun build(productType: String, productId: String): String = productType + "_" + productId
}
