package app.gson.types

import app.data.BaseDataHolder

/**
 * Concrete subclass fixing the generic type to Long.
 */
class LongToken : BaseDataHolder<Long>()
