package app.prefs

import com.draratia.network.entity.resp.AppConf
import reflect.BaseDataHolder

/**
 * Type token for an AppConf value.
 */
class AppConfTypeToken : BaseDataHolder<AppConf>()
