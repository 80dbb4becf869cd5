/*
 * Shows FAQ details in a full-screen activity: it lays out under a transparent status bar,
 * inflates its binding, observes the view model's load and question state, and calls loadData. Two
 * app-wide events act on the same view model. A FaqSelectedEvent moves the pager to the matching
 * FAQ, and a QuestionAnsweredEvent marks the question as done. The activity stores the current day
 * in MMKV once per day. The pager adapter reads viewModel.faqList and writes into
 * fragmentsByPosition, and setContentHeight resizes the pager from outside.
 */
package com.draratia.business.faq.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.setDebouncedClickListener
import app.customplan.callbacks.BackPressClickListener
import app.customplan.callbacks.FunctionObserver
import app.customplan.callbacks.ScrollListener
import app.events.FaqSelectedEvent
import app.events.QuestionAnsweredEvent
import app.storage.ViewUtils
import statusbar.setLightStatusBar
import com.draratia.ad.AdControl
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.faq.fragment.HealthFaqDetailFragment
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.databinding.ActivityHealthFaqDetailBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import faq.detail.FaqDetailActionFunction
import faq.detail.FaqDetailUiFunction
import faq.detail.HeightCaptureRunnable
import faq.host.HealthFaqHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthFaqDetailActivity : BaseActivity<HealthFaqDetailViewModel>(), HealthFaqHost {

    companion object {
        /**
         * The id extra is only added when locationId is non-null, so a null caller leaves
         * "key_issue_id" absent from the intent.
         */
        fun open(activity: Activity, locationId: Int? = null) {
            val intent = Intent(activity, HealthFaqDetailActivity::class.java)
            if (locationId != null) {
                intent.putExtra("key_issue_id", locationId)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate, so the transparent,
        // layout-under-status-bar setup is in place before BaseActivity builds the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    /**
     * The id is evaluated on first access only, and the cast throws ClassCastException if the
     * function's result is not an Int.
     */
    val issueId: Int by lazy { FaqDetailActionFunction(this, 0)() as Int }
    /**
     * The pager adapter fills this map from createFragment, keyed by page position, so recreating
     * a page replaces the entry at that position.
     */
    internal val fragmentsByPosition = linkedMapOf<Int, HealthFaqDetailFragment>()
    /**
     * This is assigned in createRootView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHealthFaqDetailBinding

    override fun createObserver() {
        with(viewModel.uiState) {
            loadState.observe(
                this@HealthFaqDetailActivity,
                FunctionObserver(7, FaqDetailUiFunction(this@HealthFaqDetailActivity, 0))
            )
            questionState.observe(
                this@HealthFaqDetailActivity,
                FunctionObserver(7, FaqDetailUiFunction(this@HealthFaqDetailActivity, 1))
            )
        }
        // Application-wide events, delivered on the main dispatcher
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            FaqSelectedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { data: FaqSelectedEvent ->
            lifecycleScope.launch(Dispatchers.IO) {
                // The lookup runs on IO and gives -1 when no id matches, so an unknown faqId
                // leaves the page unchanged. For example, with ids [5, 9, 12] and faqId 9, the
                // index is 1 and page 1 is shown.
                val index = viewModel.faqList.indexOfFirst { it.id == data.faqId }
                if (index >= 0) {
                    // ViewPager2 must be touched on the main thread, hence the switch back to
                    // Main.
                    launch(Dispatchers.Main) { binding.viewPager.currentItem = index }
                }
            }
        }
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            QuestionAnsweredEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: QuestionAnsweredEvent ->
            lifecycleScope.launch(Dispatchers.IO) { viewModel.setAlreadyDoQuestion() }
        }
    }

    /**
     * Reassigning layoutParams, rather than only mutating height, makes the pager request a new
     * layout with the new height.
     */
    override fun setContentHeight(contentHeight: Int) {
        val params = binding.viewPager.layoutParams
        params.height = contentHeight
        binding.viewPager.layoutParams = params
    }

    override fun createRootView(): View {
        binding = ActivityHealthFaqDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only UI_MODE_NIGHT_YES counts as dark, so both NO and UNDEFINED give dark status-bar
        // icons.
        val uiManager = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val isLightMode = uiManager != Configuration.UI_MODE_NIGHT_YES
        window.setLightStatusBar(isLightMode)

        ViewUtils.applyStatusBarMargin(binding.toolbar, 0)
        ViewUtils.applyStatusBarMargin(binding.ivIcon, 48)

        val today = TimeUtils.today()
        // decodeLong yields 0 for a missing key, so the first visit always writes. Later visits
        // write only when the stored day differs from today.
        if (MMKV.defaultMMKV().decodeLong("key_last_use_health_faq_time") != today) {
            try {
                MMKV.defaultMMKV()
                    .encode("key_last_use_health_faq_time", today)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // In night mode the header image is dimmed to 20% opacity, and otherwise it is fully
        // opaque.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            binding.ivTopBg.alpha = 0.2F
        } else {
            binding.ivTopBg.alpha = 1.0F
        }
        EventReport.report("Q&ADetails_Show")
        // The same FloatRef instance is handed to both the pre-draw runnable and the scroll
        // listener, so they share one mutable float.
        val scaleHeight = Ref.FloatRef()
        OneShotPreDrawListener.add(binding.ivTopBg, HeightCaptureRunnable(binding.ivTopBg, scaleHeight, 0))
        binding.contentScrollView.setOnScrollChangeListener(ScrollListener(2, scaleHeight, this))
        binding.emptyView.setRefreshAction { FaqDetailActionFunction(this, 2)() }

        binding.llyAccuracy.setDebouncedClickListener(FaqDetailUiFunction(this, 2))
        // The back button is routed through this same callback, so tapping it and pressing system
        // back run the same handling.
        val callback = onBackPressedDispatcher.addCallback(
            onBackPressed = FaqDetailUiFunction(this, 3)
        )
        binding.ivBack.setDebouncedClickListener(BackPressClickListener(callback))
        viewModel.loadData()

    }

}
