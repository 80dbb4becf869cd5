/*
 * Shows one stored food-scan result: the photo, total calories, a per-food list and the protein,
 * fat and carbohydrate split, or an empty state when no result was passed in. The result arrives
 * as a serializable extra. Its lock state decides whether calories are masked, whether sharing is
 * offered and whether leaving shows an interstitial ad. The lock state is the scan's
 * releaseAdLocks flag or an active VIP. updateVisibility must run before updateView because the
 * calorie text reads the lock view's visibility, and every refresh path calls them in that order.
 * Deleting, unlocking and sharing do database and file work off the main thread, then return to it
 * for UI changes.
 */
package com.draratia.business.pribenia

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.observeEvent
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityScanFoodDetailBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.PribeNiaHelper
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.dialog.AdOrVipGuideBottomDialog
import events.UserUpdateEvent
import ext.formatJustShowZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.ImageSaver
import poly.ad.core.ADType
import app.strings.ResourceHelper
import app.ui.PulseAnimationHelper
import app.storage.MmkvHolder
import app.storage.PaddingInsetsListener

class PribeNiaDetailActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: ActivityScanFoodDetailBinding

    /**
     * Null when the page is launched without a result, which shows the empty view and makes
     * isUnlocked return false.
     */
    var scanFoodHelper: PribeNiaHelper? = null
    /**
     * 0 means the page was opened from a scan and is reported as Scan; any other value is reported
     * as History.
     */
    var fromPage = 0
    private var adapter: ScanFoodDetailAdapter? = null
    private var vipGuideDialog: AdOrVipGuideBottomDialog? = null

    companion object {
        /**
         * The result is attached only when given, so a missing one reads back as null in initView
         * and the page shows its empty state.
         */
        fun launch(
            context: Context,
            fromPage: Int,
            scanFoodHelper: PribeNiaHelper? = null,
        ) {
            val intent = Intent(context, PribeNiaDetailActivity::class.java)
            if (scanFoodHelper != null) {
                intent.putExtra("scanfood_result", scanFoodHelper)
            }
            intent.putExtra("from_page", fromPage)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Back uses the same exit as the back icon, so a locked result can show an interstitial
        // before closing.
        exitWithAd(null)
    }

    override fun createRootView(): View {
        binding = ActivityScanFoodDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        scanFoodHelper = intent.getSerializableExtra("scanfood_result") as PribeNiaHelper?
        fromPage = intent.getIntExtra("from_page", 0)
        val b = binding
        UnitConversion.setStatusBarColor(this, ResourceHelper.getColor(R.color.c1))
        applyStatusBarStyle(null, !isDarkMode())
        ViewCompat.setOnApplyWindowInsetsListener(
            b.rlHeader,
            PaddingInsetsListener(b.rlHeader, 0, 0)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            b.viewScroll,
            PaddingInsetsListener(b.viewScroll, 0, 1)
        )
        updateVisibility()
        updateView()
        // Refresh the page whenever the user (VIP state) changes
        observeEvent<UserUpdateEvent> {
            updateVisibility()
            updateView()
            updateShareVisibility()
        }
    }

    fun isUnlocked(): Boolean {
        // Having no result counts as locked; otherwise a scan whose releaseAdLocks is 1, or an
        // active VIP, unlocks it.
        val helper = scanFoodHelper ?: return false
        return (helper.scanFood?.releaseAdLocks == 1) || UserCenter.isVipActive()
    }

    fun exitWithAd(onExit: (() -> Unit)?) {
        // This mirrors isUnlocked but also applies with no result: a null scan is not 1, so a
        // non-VIP user sees the ad even from the empty page. In both branches onExit runs before
        // finish; in the ad branch both run only from the callback handed to showInterstitial.
        if (scanFoodHelper?.scanFood?.releaseAdLocks != 1 && UserCenter.isVipActive().not()) {
            AdControl.showInterstitial(
                this,
                {
                    onExit?.invoke()
                    finish()
                },
                "AI_FoodScanningResult_Back",
                true
            )
        } else {
            onExit?.invoke()
            finish()
        }
    }

    private fun updateShareVisibility() {
        val b = binding
        b.ivShare.isVisible = isUnlocked()
    }

    fun updateVisibility() {
        val b = binding
        b.viewScroll.isVisible = scanFoodHelper != null
        b.llEmpty.isVisible = scanFoodHelper == null
        b.ivDelete.isVisible = scanFoodHelper != null
        updateShareVisibility()
        b.llLock.isVisible = isUnlocked().not()
        if (b.llLock.isVisible) {
            AdControl.loadAd(ADType.REWARD, 2)
            AdControl.loadAd(ADType.INTER, 2)
        }
        // This runs on every refresh, so a user update or an unlock reports one of the three show
        // events again.
        if (b.llEmpty.isVisible) {
            EventReport.report("FoodEnergy_ScanFailed_Show")
        } else {
            if (isUnlocked()) {
                EventReport.report("FoodEnergy_Result_VIP_Show")
            } else {
                val mapOf =
                    kotlin.Pair("from", if (fromPage == 0) "Scan" else "History")
                EventReport.reportEventWithPairs("FoodEnergy_Result_NoVIP_Show", mapOf)
            }
        }

        // Click listeners are set again each time updateVisibility runs.
        PulseAnimationHelper.setDebouncedClickListener(b.llLock) {
            showVipGuideDialog()
        }

        PulseAnimationHelper.setDebouncedClickListener(b.ivDelete) {
            ConfirmDeleteDialog(this@PribeNiaDetailActivity) { deleteRecord() }.show()
        }
        PulseAnimationHelper.setDebouncedClickListener(b.ivShare) {
            // Shares a capture of the scroll content; if compressBitmap yields null, nothing is
            // shared.
            b.viewScroll.snapshot {
                compressBitmap(it)?.let {
                    shareImage(it)
                }
            }
        }
        PulseAnimationHelper.setDebouncedClickListener(b.ivBack) {
            exitWithAd(null)
        }
        PulseAnimationHelper.setDebouncedClickListener(b.tvResetScan) {
            exitWithAd(null)
        }
    }

    /** Deletes the shown scan record and closes the page once it is gone. */
    fun deleteRecord() {
        scanFoodHelper?.let { helper ->
            lifecycleScope.launch(Dispatchers.IO) {
                // An errCode of -1 marks a failed delete, which keeps the page open instead of
                // finishing it.
                var errCode = 0
                try {
                    SQLDatabase.getInstance().getPribeNiaDao()
                        .deletePribeNia(helper.scanFood.id)
                } catch (e: Exception) {
                    errCode = -1
                }
                withContext(Dispatchers.Main) {
                    if (errCode != -1) {
                        finish()
                    }
                }
            }
        }
    }

    fun shareImage(bitmap: Bitmap) {
        // Saving the bitmap runs off the main thread; the share intent is built and started back
        // on Main.
        lifecycleScope.launch(context = Dispatchers.Default) {
            try {
                val imgUri = ImageSaver.saveToUri(this@PribeNiaDetailActivity, bitmap)
                withContext(Dispatchers.Main) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/png"
                    intent.putExtra(Intent.EXTRA_STREAM, imgUri)
                    // Lets the receiving app read the saved image through the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        this@PribeNiaDetailActivity.startActivity(intent)
                    } catch (_: Exception) {
                        // Reached when no installed app can handle the send intent.
                        ToastUtils.showShort(getString(R.string.App_No_Find_App))
                    }
                }
            } catch (_: Exception) {
                // Sharing is skipped silently when the image cannot be prepared
            }
        }
    }

    fun updateView() {
        val b = binding
        scanFoodHelper?.let { helper ->
            if (adapter == null) {
                adapter = ScanFoodDetailAdapter()
                val linearLayoutManager =
                    LinearLayoutManager(this@PribeNiaDetailActivity, RecyclerView.VERTICAL, false)
                b.rvList.layoutManager = linearLayoutManager
                b.rvList.adapter = adapter
            }
            adapter?.freeCount = helper.scanFood.releaseAdLocks
            adapter?.setListener {
                binding.viewScroll.smoothScrollTo(0, 0)
            }
            adapter?.let { adapter ->
                helper.identifyFoodResp.foodList?.let {
                    if (it.isNotEmpty()) {
                        adapter.items.clear()
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            Glide.with(this@PribeNiaDetailActivity).load(scanFoodHelper?.scanFood?.sourcePath)
                .centerCrop().into(b.ivTopImg)
            // This reads the visibility set by updateVisibility: a locked, non-VIP result shows
            // ??? instead of the calories, while the macro values and ratios stay visible.
            if (b.llLock.isVisible) {
                b.tvTotalKcal.text = "???"
            } else {
                b.tvTotalKcal.text = "${helper.identifyFoodResp.foodCalories.formatJustShowZero()}"
            }
            b.tvProteinRatio.text = "${helper.identifyFoodResp.foodProteinRatio.formatJustShowZero()}%"
            b.tvProteinValue.text = "${helper.identifyFoodResp.foodProtein.formatJustShowZero()}" + ResourceHelper.getString(R.string.App_Unit_Gram)
            b.tvFatRatio.text = "${helper.identifyFoodResp.foodFatRatio.formatJustShowZero()}%"
            b.tvFatValue.text = "${helper.identifyFoodResp.foodFat.formatJustShowZero()}" + ResourceHelper.getString(R.string.App_Unit_Gram)
            b.tvCarbohydrateratio.text = "${helper.identifyFoodResp.foodCarbohydrateRatio.formatJustShowZero()}%"
            b.tvCarbohydrateValue.text = "${helper.identifyFoodResp.foodCarbohydrate.formatJustShowZero()}" + ResourceHelper.getString(R.string.App_Unit_Gram)
            // Weights come from the same formatted text as the percentage labels, so ratios of 20,
            // 50 and 30 give the fat, carbohydrate and protein bars weights in the ratio 20:50:30.
            b.ivFatRatio.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = helper.identifyFoodResp.foodFatRatio.formatJustShowZero().toFloat()
            }
            b.ivCarbohydrateRatio.updateLayoutParams<LinearLayout.LayoutParams> {
                weight =
                    helper.identifyFoodResp.foodCarbohydrateRatio.formatJustShowZero().toFloat()
            }
            b.ivProteinRatio.updateLayoutParams<LinearLayout.LayoutParams> {
                weight = helper.identifyFoodResp.foodProteinRatio.formatJustShowZero().toFloat()
            }
            if (scanFoodHelper != null) {
                // Records that a scan result has been shown; this code only ever writes true.
                MmkvHolder.putBoolean("hadUsedScanFood", true)
            }
            if (b.llLock.isVisible.not()) {
                // Records that an unlocked result has been shown, which happens only when the lock
                // view is hidden.
                MmkvHolder.putBoolean("hadReleaseLockScanFood", true)
            }
        }
    }

    /** The result was paid for: the scan is stored unlocked and the page redrawn. */
    fun releaseLock() {
        lifecycleScope.launch(Dispatchers.IO) {
            val helper = scanFoodHelper ?: return@launch
            val scanFood = helper.scanFood ?: return@launch
            // The flag is set in memory before the write, so this page counts as unlocked even if
            // the database update throws.
            scanFood.releaseAdLocks = 1
            try {
                SQLDatabase.getInstance().getPribeNiaDao().updatePribeNia(scanFood)
            } catch (_: Exception) {
                // The page is refreshed even when saving the unlock fails
            }
            withContext(Dispatchers.Main) {
                updateVisibility()
                updateView()
                updateShareVisibility()
            }
        }
    }

    /** Redraws the lock, the values and the share button as the scan's lock now stands. */
    fun refreshLockState() {
        // Performs the same redraw as the end of releaseLock but writes nothing, so it only shows
        // a change already made to the scan's flag or to the VIP state.
        lifecycleScope.launch {
            updateVisibility()
            updateView()
            updateShareVisibility()
        }
    }

    fun showVipGuideDialog() {
        StepApp.flavor.isApkDebug()
        // A dialog that is already shown is dismissed, and the same instance is shown again; its
        // callbacks are attached only when it is first created.
        vipGuideDialog?.dismiss()

        if (vipGuideDialog == null) {
            vipGuideDialog = AdOrVipGuideBottomDialog()
            // Paying releases the lock; the rewarded-ad path only redraws the page, since the
            // dialog handles that unlock itself.
            vipGuideDialog?.onPaySuccessCallback = ReleaseLockAction(this, 0)
            vipGuideDialog?.onWatchAdCallback = ReleaseLockAction(this, 1)
        }
        vipGuideDialog?.show(supportFragmentManager, "AdOrVipGuideBottomDialog")
    }

}
