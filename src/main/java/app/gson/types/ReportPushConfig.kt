/*
 * Holds string, drawable and colour settings for a report push, with defaults from app resources.
 * Because a data class compares Array fields by reference, equality ignores colorArray contents.
 */
package app.gson.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.healthapplines.android.stepcounter.R

data class ReportPushConfig(
    @StringRes val title: Int = R.string.App_Report_Hello,
    @StringRes val content: Int = R.string.App_Report_Desc,
    @DrawableRes val icon: Int = R.drawable.push_daily,
    val themeColor: String = "",
    val colorArray: Array<Int>? = null,
    @DrawableRes val btnDrawable: Int = R.drawable.b1_normal_radius30
)
