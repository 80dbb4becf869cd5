/*
 * Builds a recipe notification, shows it with the default settings on a channel from the handler,
 * and returns it to the caller. The entity must be non-null, since entity!! throws otherwise.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.network.entity.resp.Recipe
import app.notification.push.PlanRecipeVersionNotification
import kotlinx.coroutines.CoroutineScope

internal class RecipeExecuteBlock(
    private val recipe: Recipe,
    private val pushHandler: RecipeImpl,
    private val entity: PloyEntity?
) {
    suspend fun invoke(scope: CoroutineScope): PlanRecipeVersionNotification {
        // also shows the notification first and then returns the same instance to the caller.
        return PlanRecipeVersionNotification(Ktx.app, recipe).also {
            it.showNotificationDefaults(
                PushObject.RECIPE,
                true,
                pushHandler.buildChannelId(entity!!, false),
                entity,
            )
        }
    }
}
