/*
 * Opens the FAQ detail screen for the given entity, passing only its id; healthFaqOnClick calls it
 * on the main thread.
 */
package com.draratia.notification.push.impl

import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.ui.activity.main.MainBaseActivity

internal fun openHealthFaqDetail(mainBaseActivity: MainBaseActivity, healthFaqEntity: HealthFaqEntity) {
    HealthFaqDetailActivity.open(mainBaseActivity, healthFaqEntity.id)
}
