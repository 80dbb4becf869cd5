package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import kotlin.jvm.internal.Ref
import app.notification.push.CommonPushNotification

/**
 * The refs are read once here, so later changes to them do not affect this notification. A null
 * ployEntity throws at the !! below.
 */
internal fun FitnessImpl.fitnessExecuteNotify(labelId: Ref.IntRef,  name: Ref.ObjectRef<String>, planId: Ref.IntRef,
                                              ployEntity: PloyEntity?) {
    val context = Ktx.appContext
    val fitnessNotify =
        CommonPushNotification(context, labelId.element, name.element, planId.element)
    // The channel id is built from ployEntity, so ployEntity must be non-null.
    fitnessNotify.showNotificationDefaults(PushObject.FITNESS, true,
        buildChannelId(ployEntity!!, false), ployEntity)

}
