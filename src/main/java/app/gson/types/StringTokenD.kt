package app.gson.types

import app.data.BaseDataHolder

/**
 * Concrete subclass fixing the generic type to String.
 */
class StringTokenD : BaseDataHolder<String>()
