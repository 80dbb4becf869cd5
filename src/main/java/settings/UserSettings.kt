package settings

import app.prefs.AppPrefs
import com.facebook.appevents.UnitConversion
/** The user's unit and gender as the input dialogs read and write them (kept in AppPrefs). */
object UserSettings {

    /** 0 metric, 1 imperial. */
    val unitType: Int
        get() = AppPrefs.company

    val gender: Int
        get() = AppPrefs.userGender

    fun saveUnitType(unitType: Int) {
        AppPrefs.company = unitType
    }

    /** A step length from unit [from] to unit [to] (cm or inches), to one decimal. */
    fun convertStepLength(value: Float, from: Int, to: Int): Float = UnitConversion.convertLength(from, value, to, 1)
}
