package com.draratia.model

/**
 *@Description:广告展示开关
 **/
class AdShowSwitch(
    val open: Boolean = true,
    val openNewUser: Boolean = true,
    val openPlace: Array<String> = arrayOf(),
    val openEffectiveDuration: Int = 0,
    val inter: Boolean = true,
    val interPlace: Array<String> = arrayOf(),
    val interEffectiveDuration: Int = 0,
    val native: Boolean = true,
    val nativePlace: Array<String> = arrayOf(),
    val nativeEffectiveDuration: Int = 0,
    val banner: Boolean = true,
    val bannerPlace: Array<String> = arrayOf(),
    val bannerEffectiveDuration: Int = 0,
)
