/*
 * Gson TypeToken subclass that carries the AppConf type to Gson calls.
 */
package app.prefs

import com.draratia.network.entity.resp.AppConf
import com.google.gson.reflect.TypeToken

class AppConfTypeToken : TypeToken<AppConf>()
