/*
 * Handles one kind of event from the ad-or-VIP guide bottom dialog, picked by the type code fixed
 * at construction: buying, unlocking by rewarded ad, opening the terms screen with true or false,
 * closing, or, for any other code, receiving the product list. The list path stores the chosen
 * product on dialog.productGoods. The buy, ad and close paths read it for their event reports, and
 * the buy path needs it before it can start a purchase. dialog.isShowReported is kept across calls
 * so the show event is sent once per dialog.
 */
package app.dialog.callback

import androidx.appcompat.app.AppCompatActivity
import com.draratia.ad.AdControl
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.pay.PayHelper
import com.draratia.report.EventReport
import com.draratia.ui.activity.settings.PrivacyTermsActivity
import com.draratia.ui.dialog.AdOrVipGuideBottomDialog
import com.draratia.ui.dialog.PayResultCallback
import kotlin.jvm.internal.Ref
import app.callback.ActionRunnable

class AdOrVipGuideClickListener(
    private val dialog: AdOrVipGuideBottomDialog,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            1 -> {
                EventReport.reportEventWithPairs("VIPUnlockPopup_Buy_Click", Pair("from", "FoodEnergy"),
                    Pair("ProductID", dialog.productGoods?.productId ?: ""))
                // Without a product from the list path, a buy click only sends its report, with an
                // empty ProductID.
                if (dialog.productGoods != null) {
                    val callback = Ref.ObjectRef<Any?>()
                    PayHelper.queryProductDetails(dialog.requireActivity(), dialog.productGoods!!,
                        PayResultCallback(dialog, callback))
                }
            }

            2 -> {
                EventReport.reportEventWithPairs("VIPUnlockPopup_AdUnlock_Click", Pair("from", "FoodEnergy"),
                    Pair("ProductID", dialog.productGoods?.productId ?: ""))
                // The dialog's activity must be an AppCompatActivity, or this cast throws.
                AdControl.showReward(
                    dialog.requireActivity() as AppCompatActivity,
                    "AI_FoodScanning",
                    ActionRunnable(dialog, 25)
                )
            }

            3 -> {
                PrivacyTermsActivity.open(dialog.requireActivity(), true)
            }

            4 -> {
                PrivacyTermsActivity.open(dialog.requireActivity(), false)
            }

            0 -> {
                EventReport.reportEventWithPairs("VIPUnlockPopup_Close_Click", Pair("from", "FoodEnergy"),
                    Pair("ProductID", dialog.productGoods?.productId ?: ""))
                dialog.dismiss()
            }

            else -> {
                // Takes the first product whose monthType is 0 and stops there; with monthTypes 1,
                // 0, 0 that is the second item. If none matches, productGoods and the shown price
                // are left unchanged.
                val productGoods = data as ArrayList<ProductGoods>?
                if (UserCenter.isVipActive() || (productGoods?.isNotEmpty() == true)) {
                    for (item in productGoods!!) {
                        if (item.monthType == 0) {
                            dialog.productGoods = item
                            if (!dialog.isShowReported) {
                                EventReport.reportEventWithPairs("VIPUnlockPopup_Show", Pair("from", "FoodEnergy"),
                                    Pair("ProductID", item.productId ?: ""))
                                dialog.isShowReported = true
                            }

                            dialog.productGoods?.let {
                                dialog.mViewBind.tvPriceValue.text = it.price ?: "$3.99"
                            }
                            break
                        }
                    }
                }
            }
        }
    }
}
