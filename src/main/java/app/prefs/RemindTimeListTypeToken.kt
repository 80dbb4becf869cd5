package app.prefs

import com.draratia.model.RemindTime
import reflect.BaseDataHolder
import java.util.ArrayList

/**
 * Type token for an ArrayList of RemindTime.
 */
class RemindTimeListTypeToken : BaseDataHolder<ArrayList<RemindTime>>()
