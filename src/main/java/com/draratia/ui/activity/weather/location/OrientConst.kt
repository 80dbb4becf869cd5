/*
 * Picks a fallback country and its capital for when no usable city is saved. getCurrentCountry
 * prefers the saved city's country, else tests the SIM and network country codes for CA, GB and AU
 * in that order, ending at US. getDefaultCity maps that code to one fixed City.
 */
package com.draratia.ui.activity.weather.location

import android.content.Context
import android.telephony.TelephonyManager
import com.frame.work.base.Ktx
import com.draratia.ui.activity.weather.model.City

object OrientConst {

    suspend fun getCurrentCountry(): String {

        // When no city is saved yet, the telephony lookup below decides the country.
        val city = CityOrient.getCity()

        // A saved city with a non-empty country wins even when the SIM says otherwise.
        if (city != null && city.country.isNotEmpty()) {
            return city.country
        }

        // sim卡所属国家
        var countryCode = "CA"
        val telephonyManager =
            Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountryIso = telephonyManager.simCountryIso

        // A check matches if either the SIM or the network code equals the country, ignoring case;
        // a null code is no match. Example: SIM "us" and network "gb" fail CA, then match GB,
        // giving "GB".
        if (!"CA".equals(simCountryIso, true) && !"CA".equals(telephonyManager.networkCountryIso, true)) {
            // Each nested level gets the same service again and shadows the outer names.
            val telephonyManager =
                Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = telephonyManager.simCountryIso
            if (!"GB".equals(simCountryIso, true) && !"GB".equals(telephonyManager.networkCountryIso, true)) {
                val telephonyManager =
                    Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountryIso = telephonyManager.simCountryIso
                // Neither code is AU, so any other country, or no SIM and network codes, ends as
                // "US".
                countryCode = if (!"AU".equals(simCountryIso, true) && !"AU".equals(
                        telephonyManager.networkCountryIso,
                        true
                    )
                ) {
                    "US"
                } else {
                    "AU"
                }
            } else countryCode = "GB"

        }
        return countryCode
    }

    suspend fun getDefaultCity(): City {

        val countryCode = getCurrentCountry()

        // A saved country outside GB, CA and AU, such as "FR", falls to else and gives Washington
        // with country "US".
        return when (countryCode) {
            "GB" -> {
                City(
                    "", "GB",
                    51.5072, -0.1275, // 纬度（latitude）、经度（longitude）
                    "London", "London, City of",
                    "London", "London, City of"
                )
            }
            "CA" ->
                City(
                    "", "CA",
                    45.4247, -75.695, // 纬度（latitude）、经度（longitude）
                    "Ottawa", "Ontario",
                    "Ottawa", "Ontario"
                )
            "AU" ->
                City(
                    "", "AU",
                    -35.2931, 149.1269, // 纬度（latitude）、经度（longitude）
                    "Canberra", "Australian Capital Territory",
                    "Canberra", "Australian Capital Territory"
                )
            else ->
                City(
                    "", "US",
                    38.91085, -77.0179, // 纬度（latitude）、经度（longitude）
                    "Washington", "District of Columbia",
                    "Washington", "District of Columbia"
                )
        }
    }
}
