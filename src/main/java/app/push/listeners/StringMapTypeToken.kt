package app.push.listeners

import app.data.BaseDataHolder
import java.util.HashMap

/**
 * Subclass fixes the generic HashMap<String, String> type so it survives erasure at runtime.
 */
class StringMapTypeToken : BaseDataHolder<HashMap<String, String>>()
