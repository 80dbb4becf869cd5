package billing

/**
 * Whether the Play Billing service is available, as the purchase logging on the billing activity
 * (TrackerLifecycleCallbacks of type 1) reads it; null until something checks the service.
 */
object BillingState {
    @JvmField
    var billingAvailable: Boolean? = null
}
