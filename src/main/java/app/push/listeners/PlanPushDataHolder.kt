package app.push.listeners

import base.BaseDataHolder
import com.draratia.business.customplan.model.PlanPushData

/**
 * Holder typed to PlanPushData; all behaviour comes from BaseDataHolder.
 */
class PlanPushDataHolder : BaseDataHolder<PlanPushData>() {
}
