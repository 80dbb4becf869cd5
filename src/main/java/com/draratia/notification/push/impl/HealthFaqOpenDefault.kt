/*
 * Opens the FAQ detail screen without an id; healthFaqOnClick uses it after a FaqReqException.
 */
package com.draratia.notification.push.impl

import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.ui.activity.main.MainBaseActivity

internal fun openHealthFaqDefault(mainBaseActivity: MainBaseActivity) {
    HealthFaqDetailActivity.open(mainBaseActivity)
}
