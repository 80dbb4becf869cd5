/*
 * Holds one purchasable product parsed from JSON keys, plus two fields filled in after parsing
 * that let price show a ready-formatted string instead of the currency and raw price.
 */
package com.draratia.network.entity.resp

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ProductGoods(
	@SerializedName("name")
	val name: String,
	@SerializedName("currency")
	var currency: String,
	@SerializedName("after_price")
	val afterPrice: String,
	@SerializedName("product_type")
	val productType: Int,
	@SerializedName("product_id")
	val productId: String,
	@SerializedName("month_type")
	val monthType: Int,
) {
	/**
	 * Not mapped from JSON, so it stays 0 until other code sets it.
	 */
	var priceAmountMicros: Long = 0L
	var formattedPrice: String = ""

	// Uses the formatted price when set, otherwise the currency with the raw price
	val price: String
		get() = if (TextUtils.isEmpty(formattedPrice)) {
			"$currency $afterPrice"
		} else {
			// Removes every ".00", so "$5.00" becomes "$5" while "$5.50" is unchanged.
			formattedPrice.replace(
				".00", ""
			)
		}
}
