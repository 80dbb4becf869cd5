package app.core

import java.util.Locale

/**
 * 西方地区 height 扩大
 */
fun isWesternRegion(): Boolean {
    // Uppercasing lets a lowercase country code still match the uppercase entries; an empty
    // country code never matches.
    val countryCode = Locale.getDefault().country.uppercase()
    val westernCountries = setOf(
        "US", "CA", "MX", // 北美
        "BR", "AR", "CL", "CO", "PE", // 南美
        "GB", "DE", "FR", "IT", "ES", "NL", "BE", "CH", "AT", // 西欧
        "SE", "NO", "DK", "FI", "IE", // 北欧
        "PT", "GR", "PL", "CZ", "HU", "RO", "BG", "HR", "RS", "SK", "SI", "EE", "LV", "LT", "IS", "LU", "MT", "MC", "LI", "AD", "SM", "VA" // 东欧和其他
    )
    // 以 ",US,CA,...,VA," 的形式查找 ",国家码,"
    return westernCountries.joinToString(",", prefix = ",", postfix = ",").contains(",$countryCode,")
}

/**
 * 根据位置获取弹窗高度
 * @param position 目标相对位置
 * @return 弹窗高度
 */

fun getPopupHeight(position: Int): Float {
    return when (position) {
        // Positions 0 and 2 get the taller height; western regions add 10F there and 5F elsewhere.
        0, 2 -> if (isWesternRegion()) 180F else 170F
        else -> if (isWesternRegion()) 165F else 160F
    }
}
