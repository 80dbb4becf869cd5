/*
 * Pairs each health data source the app can connect to with a string resource for its display name
 * and a drawable or mipmap resource for its icon.
 */
package com.draratia.business.health.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.healthapplines.android.stepcounter.R

enum class BrandType(@StringRes val brandNameId: Int, @DrawableRes val brandIconId: Int) {
    APP(R.string.walk_app_name, R.mipmap.ic_step_launcher),
    GOOGLE(R.string.App_sys_health5, R.drawable.brand_health_connect),
    HUAWEI(R.string.App_sys_health3, R.drawable.brand_huawei_health),
    GARMIN(R.string.App_sys_health4, R.drawable.brand_garmin_health),
    SAMSUNG(R.string.App_sys_health6, R.drawable.brand_samsung_health),
}
