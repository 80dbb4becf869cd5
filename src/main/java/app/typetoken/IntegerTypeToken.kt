package app.typetoken

import com.google.gson.reflect.TypeToken

/** Gson type of one stored Int (a push week day). */
class IntegerTypeToken : TypeToken<Int>()
