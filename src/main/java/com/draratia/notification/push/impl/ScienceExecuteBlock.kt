package com.draratia.notification.push.impl

import android.os.Bundle
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import notification.BtnAction
import notification.NotificationData
import kotlin.jvm.internal.Ref

/**
 * Holds the article as an ObjectRef so the value chosen inside execute is read at invoke time, not
 * at construction.
 */
class ScienceExecuteBlock(
    private val article: Ref.ObjectRef<*>,  // Mutable reference to the selected article entity
    private val owner: ScienceImpl,         // Science push executor (parent)
    private val ploy: PloyEntity            // Push strategy/config entity
) {
    /**
     * Build and publish a science article notification.
     *
     * Steps:
     * 1) Prepare NotificationData (button text, title, content, image)
     * 2) Prepare payload Bundle (article id as string)
     * 3) Call ScienceImpl.showNotification()
     */
    fun invoke() {
        // 1. Prepare display data.
        StepApp.flavor
        // Button label comes from resources, so it follows the device locale.
        val str = Ktx.appContext.getString(R.string.FunSteps_View_now)
        // The article element must be an ArticlesEntity; any other type throws ClassCastException.
        // A null content becomes an empty body.
        val notificationData = NotificationData(
            (article.element as ArticlesEntity).title,     // Title for notification
            (article.element as ArticlesEntity).content ?: "",
            BtnAction(str, null),
            null,
            R.drawable.push_tips,
            (article.element as ArticlesEntity).imageBmp
        )

        // 2. Click payload (key_push_content = article id)
        val bundle = Bundle().apply {
            // The id is sent as a string; the click handler parses it back with toInt.
            putString("key_push_content", (article.element as ArticlesEntity).id.toString())
        }

        // 3. Show the notification.
        BasePush.showNormalNotification(
            owner,
            Ktx.app,
            PushObject.SCIENCE,
            bundle,
            notificationData,
            owner.buildChannelId(ploy, false),
            ploy,
            owner.params
        )
    }

}
