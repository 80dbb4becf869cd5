package app.push.listeners

import com.google.gson.reflect.TypeToken
import com.draratia.business.customplan.model.PlanPushData

/**
 * Holder typed to PlanPushData; all behaviour comes from TypeToken.
 */
class PlanPushDataHolder : TypeToken<PlanPushData>() {
}
