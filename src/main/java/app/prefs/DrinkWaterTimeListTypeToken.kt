package app.prefs

import com.draratia.model.DrinkWaterTime
import reflect.BaseDataHolder
import java.util.ArrayList

/**
 * Type token for an ArrayList of DrinkWaterTime.
 */
class DrinkWaterTimeListTypeToken : BaseDataHolder<ArrayList<DrinkWaterTime>>()
