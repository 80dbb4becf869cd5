package app.billing

import com.draratia.ui.activity.subscribe.SubscribePayCallback

/** One restore of purchases; its outcome goes to the subscribe page through [subscribeCallback]. */
class RestoreRequest(@JvmField val subscribeCallback: SubscribePayCallback?)
