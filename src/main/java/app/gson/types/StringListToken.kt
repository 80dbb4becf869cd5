package app.gson.types

import java.util.ArrayList
import app.data.BaseDataHolder

/**
 * Concrete subclass fixing the generic type to ArrayList of String.
 */
class StringListToken : BaseDataHolder<ArrayList<String>>()
