package app.prefs

import reflect.BaseDataHolder
import java.util.LinkedHashMap

/**
 * Type token for a LinkedHashMap from Int to Boolean.
 */
class BoolMapTypeToken : BaseDataHolder<LinkedHashMap<Int, Boolean>>()
