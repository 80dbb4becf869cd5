/*
 * Shows the subscription screen. initView wires the close, restore and subscribe buttons and asks
 * the view model to load goods, and createObserver feeds goodsList into the RvAdapter. The shared
 * selectedIndex decides which product the subscribe button buys and which card convert draws as
 * selected. VIP users with a yearly item see their expiry date, and pressing back with no
 * MainActivity alive goes through SplashActivity.
 */
package com.draratia.ui.activity.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivitySubscribeBinding
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.ProductGoods
import com.draratia.report.EventReport
import com.draratia.ui.activity.SplashActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.base.BaseActivity
import app.ui.utils.dpToPx
import app.prefs.AppPrefs
import app.ui.utils.getContextScreenWidth
import app.activity.ActivityTracker
import app.storage.DateUtils
import app.storage.ViewUtils

class SubscribeActivity : BaseActivity<SubscribeViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }
    }

    /**
     * This is the chosen product's position in adapter.data. convert reads it on each bind, so a
     * change shows only after the items rebind.
     */
    internal var selectedIndex = 0
    lateinit var mViewBind: ActivitySubscribeBinding

    /**
     * The adapter is built on first access from DeferredAction index 0; the cast throws if that
     * result is not an RvAdapter.
     */
    internal val adapter by lazy {
        app.dispatch.DeferredAction(this, 0).invoke() as RvAdapter
    }

    override fun createRootView(): View {
        return ActivitySubscribeBinding.inflate(layoutInflater).apply {
            // mViewBind is set here; since it is lateinit, any read before this call throws.
            mViewBind = this
        }.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("SubscriptionPage_Show")
        applyStatusBarStyle(null, false)
        ViewUtils.applyStatusBarPadding(mViewBind.flToolbar, 0)
        mViewBind.clContent.alpha = 0f
        if (UserCenter.isVipActive()) {
            val power = UserCenter.userPower
            // Only an item id containing "year" shows the expiry panel; other VIP plans and a null
            // power skip it.
            if (power?.itemId?.contains("year") == true) {
                showExpireTime()
            }
        }
        mViewBind.ivBg.setImageResource(
            if (AppPrefs.userGender == 1) R.drawable.vip_bg_female else R.drawable.vip_bg
        )
        mViewBind.ivClose.click {
            finish()
        }
        mViewBind.tvRestore.click {
            restore(mViewBind, this@SubscribeActivity)
        }
        mViewBind.shimmerSubscribe.click {
            // getOrNull makes the tap do nothing while the list is empty or the index is out of
            // range.
            adapter.data.getOrNull(selectedIndex)?.let {
                buyVipGoods(it, selectedIndex, this@SubscribeActivity)
            }
        }
        mViewBind.tvRestore.isVisible = !UserCenter.isVipActive()
        viewModel.loadGoods()
    }

    override fun onBackPressed() {
        // With MainActivity still tracked, back behaves normally; otherwise SplashActivity starts
        // instead of the app closing with no main screen behind it.
        if (ActivityTracker.containsActivity(MainActivity::class.java.name)) {
            super.onBackPressed()
        } else {
            SplashActivity.start(this, null)
            finish()
        }
    }

    override fun createObserver() {
        viewModel.goodsList.observe(this) {
            adapter.setList(it)
        }
    }

    internal fun showExpireTime() {
        mViewBind.clVip.visibility = View.VISIBLE
        // expireTime is scaled by 1000 before formatting; a missing value formats timestamp 0.
        val time = DateUtils.formatTimestamp(
            UserCenter.userPower?.expireTime?.times(1000) ?: 0L,
            "yyyy.MM.dd"
        )
        val expireText = "${getString(R.string.App_Subscribe_Effective)}:$time"
        mViewBind.tvVipDate.text = expireText
    }

    inner class RvAdapter : BaseQuickAdapter<ProductGoods, BaseViewHolder>(
        R.layout.item_subscribe,
        null
    ) {
        init {
            addChildClickViewIds(R.id.view_root)
        }

        override fun convert(holder: BaseViewHolder, item: ProductGoods) {
            holder.setText(R.id.tv_desc, item.name)
            holder.setText(R.id.tv_price, item.price)
            holder.itemView.isSelected = selectedIndex == getItemPosition(item)
            val cl = holder.getView<View>(R.id.cl_item)
            val ivSelected = holder.getView<View>(R.id.iv_selected)
            val offset = dpToPx(20)
            // The selected card animates to translationY 0 with its check mark shown. The others
            // slide down 20 dp and fade their check out, on every bind.
            if (selectedIndex == getItemPosition(item)) {
                cl.animate().translationY(0f).start()
                ivSelected.animate().alpha(1.0f).start()
            } else {
                cl.animate().translationY(offset.toFloat()).start()
                ivSelected.animate().alpha(0f).start()
            }

            // Three items per row across the screen width, minus side padding and gaps
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val spacing = dpToPx(9)
                // For example, a 1080 px screen at density 3 with 3 items gives (1080 - 108 -
                // 2*27) / 3 = 306 px per item.
                width = (getContextScreenWidth() - dpToPx(18) * 2 - (itemCount - 1) * spacing) / 3
                // Every item except the last gets a 9 dp end margin as the gap.
                if (itemCount - 1 != getItemPosition(item)) {
                    setMarginEnd(dpToPx(9))
                }
            }
        }
    }

}
