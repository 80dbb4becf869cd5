/*
 * Gson TypeToken capturing ArrayList<RemindTime>, keeping the element type past erasure.
 */
package app.prefs

import com.draratia.model.RemindTime
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class RemindTimeListTypeToken : TypeToken<ArrayList<RemindTime>>()
