package billing

import com.android.billingclient.api.BillingResult

/**
 * What MediationUtils.checkPurchasesBundle found in a purchases bundle: [code] is 1 when the bundle is
 * usable, else the failure's code (54 null bundle, 23 service error, 55 missing keys, 56-58 null list);
 * [billingResult] is the result handed on to the caller.
 */
class BillingCheckResult(val code: Int, val kind: Int, val billingResult: BillingResult)
