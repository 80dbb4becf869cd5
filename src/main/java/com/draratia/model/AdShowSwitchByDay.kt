/*
 * Groups placement name arrays for open, inter, native and banner ads, each defaulting to empty.
 */
package com.draratia.model

class AdShowSwitchByDay(
    val openPlace: Array<String> = arrayOf(),
    val interPlace: Array<String> = arrayOf(),
    val nativePlace: Array<String> = arrayOf(),
    val bannerPlace: Array<String> = arrayOf(),
)
