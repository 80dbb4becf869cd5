/*
 * Gson TypeToken capturing ArrayList<DrinkWaterTime>, keeping the element type past erasure.
 */
package app.prefs

import com.draratia.model.DrinkWaterTime
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DrinkWaterTimeListTypeToken : TypeToken<ArrayList<DrinkWaterTime>>()
