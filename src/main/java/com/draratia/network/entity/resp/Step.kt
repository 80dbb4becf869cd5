/*
 * Pairs a step's description text with its index.
 */
package com.draratia.network.entity.resp

data class Step(
	var describe: String,
	var index: Int
)
