/*
 * Shows three shareable result cards for one fitness record in a ViewPager and shares the selected
 * card as an image. initView sizes the pager so one card sits centred and adds the data, map and
 * long-picture fragments to their containers. It asks each fragment's FitnessResultDetailModel to
 * load the record, then after 500 ms posts two tasks on the root view. titleResIds, shareTitles,
 * shareEvents and fragments are all indexed by the pager's current position, so they must stay in
 * the same card order. shareImage saves the selected card's bitmap and sends it through a chooser
 * or straight to one app.
 */
package com.draratia.ui.activity.fitness.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import jalrinia.ArgFormatter
import com.blankj.utilcode.util.ToastUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityFitnessResultShareBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.share.item.ResultShareDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.draratia.ui.activity.fitness.share.item.ResultShareMapFragment
import com.draratia.ui.activity.fitness.share.item.ShareItemFragment
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.FitnessResultDetailModel
import app.ui.utils.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.ImageUtils
import app.fitness.share.FitnessShareClickListener
import app.storage.ViewUtils
import app.train.TrainDetailRunnable

class FitnessResultShareActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * The record id travels under "key_id", which initView reads back.
         */
        fun share(context: Context, id: Long) {
            val starter = Intent(context, FitnessResultShareActivity::class.java)
            starter.putExtra("key_id", id)
            context.startActivity(starter)
        }
    }

    lateinit var binding: ActivityFitnessResultShareBinding
    /**
     * Read by PageChangeListener per pager position; three entries, one per card.
     */
    val titleResIds: Array<Int> = arrayOf(
        R.string.App_Motion_33,
        R.string.App_Motion_32,
        R.string.App_Motion_34,
    )

    /**
     * The first two cards have empty descriptions; only the third shows text.
     */
    val shareTitles = arrayOf(
        "",
        "",
        Ktx.app.getString(R.string.App_Motion_36),
    )
    /**
     * Analytics event names, reported for the card selected at share time.
     */
    private val shareEvents = arrayOf(
        "Sports_Share_SportsData_Click",
        "Sports_Share_StreetMap_Click",
        "Sports_Share_LongPicture_Click",
    )

    /**
     * shareImage takes the bitmap from the entry at the pager's current index.
     */
    var fragments = ArrayList<ShareItemFragment>()

    override fun createRootView(): View {
        binding = ActivityFitnessResultShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding.apply {
            applyStatusBarStyle(null, false)
            ViewUtils.applyStatusBarMargin(ivBack, 0)
            EventReport.reportEventName("Sports_Share_Show")
            // Cards use 55% of screen height and keep a 336:550 aspect ratio; on a 2000 px tall,
            // 1080 px wide screen that gives 1100 × 672 and side margins of (1080 − 672) / 2 =
            // 204.
            val itemHeight = DensityUtils.screenHeight(this@FitnessResultShareActivity) * 0.55
            val itemWidth = itemHeight * 336 / 550
            val viewPagerItemMargin =
                (DensityUtils.screenWidth(this@FitnessResultShareActivity) - itemWidth) / 2

            viewPager.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams

                // Equal start and end margins centre a single card in the pager.
                params.marginStart = viewPagerItemMargin.toInt()
                params.marginEnd = params.marginStart
                layoutParams = params
            }
            // A missing extra falls back to id 0.
            val fitnessId = intent.getLongExtra("key_id", 0)
            // The three cards are drawn by their fragments in the hidden holders under the pager;
            // after recreation the restored ones are kept.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragment_data, ResultShareDataFragment.newInstance(fitnessId))
                .add(R.id.fragment_map, ResultShareMapFragment.newInstance(fitnessId))
                .add(R.id.fragment_long_data, ResultShareLongDataFragment.newInstance(fitnessId))
                .commitNow()
            // Lookups by container id work both on first launch and after recreation, since
            // commitNow has already attached the fragments.
            lifecycleScope.launch {

                val resultShareDataFragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_data) as ResultShareDataFragment
                val detailModel = resultShareDataFragment.viewModel
                (detailModel as FitnessResultDetailModel).loadFitnessGoEntity(fitnessId)

                val resultShareMapFragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_map) as ResultShareMapFragment
                (resultShareMapFragment.viewModel as FitnessResultDetailModel)
                    .loadFitnessGoEntity(fitnessId)
                val resultShareLongDataFragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_long_data) as ResultShareLongDataFragment
                (resultShareLongDataFragment.viewModel as FitnessResultDetailModel)
                    .loadFitnessGoEntity(
                        fitnessId
                    )

                // After the wait, the posted tasks run on the main thread through the root view's
                // message queue.
                delay(500)
                root.post(
                    androidx.work.impl.CapturedValuesTask(
                        this@apply,
                        this@FitnessResultShareActivity,
                        resultShareDataFragment,
                        itemWidth,
                        resultShareMapFragment,
                        resultShareLongDataFragment
                    )
                )
                root.post(TrainDetailRunnable(this@apply, 21))

            }
            // Every button uses the same listener class, told apart only by the integer passed
            // with it.
            ivBack.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 0))
            llSave.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 1))
            llInstagram.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 2))
            llX.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 3))
            llFacebook.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 4))
            llMore.setDebouncedClickListener(FitnessShareClickListener(this@FitnessResultShareActivity, 5))
        }

    }


    /**
     * label names the target app in the failure toast; an empty or null pkg opens the system
     * chooser instead of one app.
     */
    fun shareImage(label: String, pkg: String?) {
        EventReport.reportEventName(shareEvents[binding.viewPager.currentItem])

        val fragmentIndex = binding.viewPager.currentItem
        val bitmap = fragments[fragmentIndex].bitmap

        // Without a bitmap for the current card, nothing happens and no message is shown.
        bitmap?.let {
            // The file is named after the current millisecond time, and the returned path is
            // attached as the shared stream.
            val cachePath = ImageUtils.saveShareableImage(
                this@FitnessResultShareActivity,
                it,
                System.currentTimeMillis().toString()
            )


            if (TextUtils.isEmpty(pkg)) {

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, cachePath)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooser = Intent.createChooser(shareIntent, "Share Image")
                // The chooser is started only if some activity can handle the send intent.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(chooser)
                }
            } else {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, cachePath)
                    setPackage(pkg)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // Starting the intent for a specific app throws if that app cannot take it; the
                // error becomes a toast naming the app.
                try {
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    val message = getString(R.string.App_Motion_38, label)
                    ToastUtils.showLong(ArgFormatter.format(message, arrayOf<Any>()))
                }
            }
        }
    }
}
