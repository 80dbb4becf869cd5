/*
 * Subclasses Gson's TypeToken fixed to Any, so instances carry that type for Gson calls.
 */
package app.ui.tabs

import com.google.gson.reflect.TypeToken

class TabItemHolder : TypeToken<Any>()
