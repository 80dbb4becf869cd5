package app.ad.callback

import app.reflect.BaseDataHolder

/**
 * Subclassing keeps the HashMap<String, String> type argument available at runtime.
 */
class StringMapTypeToken : BaseDataHolder<HashMap<String, String>>()
