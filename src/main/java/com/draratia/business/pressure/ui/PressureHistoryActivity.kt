/*
 * Shows the list of saved blood-pressure readings and keeps it in step with edits and deletions
 * made elsewhere. The view model's loadAll fills pressureList, and that observer replaces the
 * adapter's data. UiStateEvent messages from the application-wide event bus go to
 * handleHistoryState, which removes, redraws or reloads entries on the main thread. The lazily
 * created adapter is shared by initView, the list observer and the event handler, so all of them
 * see the same rows. start opens the screen either directly or after an interstitial ad.
 */
package com.draratia.business.pressure.ui

import com.draratia.ui.adapter.BaseDataAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.dispatch2.ActionRunner
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.business.pressure.model.PressureBean
import com.draratia.business.pressure.viewmode.PressureModel
import com.draratia.databinding.ActivityPressureHistoryBinding
import com.draratia.model.DataType
import com.draratia.ui.base.BaseActivity
import app.events.UiStateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import statusbar.StatusBarUtils as NumberUtils
import app.storage.ViewUtils

class PressureHistoryActivity : BaseActivity<PressureModel>() {
    lateinit var mViewBind: ActivityPressureHistoryBinding
    /**
     * handleHistoryState casts every row to PressureBean, so each item put into this adapter must
     * be that type.
     */
    val adapter by lazy { ActionRunner(this, 3).invoke() as PressureAdapter }

    companion object {
        /**
         * With isShowAd false the screen opens at once; otherwise the launch is passed to
         * AdControl.showInterstitial as its callback, under the placement name shown.
         */
        fun start(activity: AppCompatActivity, isShowAd: Boolean = true) {
            if (!isShowAd) {
                activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
                return
            }
            AdControl.showInterstitial(
                activity,
                {
                    activity.startActivity(Intent(activity, PressureHistoryActivity::class.java))
                },
                "BloodPressure_History",
                true
            )
        }

        /**
         * Applies a saved or deleted reading to the history list (read and changed on the main
         * thread): a deleted one leaves the list, an edited one is reclassified and
         * redrawn, anything else reloads the list.
         */
        suspend fun handleHistoryState(activity: PressureHistoryActivity, state: UiStateEvent) = with(activity) {
            withContext(Dispatchers.Main) {
            // capture target & find index, counting the other data items
            var deletedIndex = -1
            // Example: rows [Data cid 5, Data cid 7] and an event for cid 7 give deletedIndex 1
            // and nonUpdateCounts 1. If several rows share the cid, the last index wins, and a
            // null event value is matched against cid 0.
            var nonUpdateCounts = 0
            adapter.data.forEachIndexed { i, a ->
                val pb = a as PressureBean
                if (pb.blood?.cid == (state.value?.cid ?: 0)) deletedIndex = i
                else if (pb.type == DataType.Data) nonUpdateCounts++
            }

            // Adapter reads above and every adapter mutation and notify happen on the main
            // thread.
                // delStatus 2 marks a deleted record
                if ((state.value?.delStatus ?: 0) == 2) {
                    // When the target is the only data row, nonUpdateCounts is 0, so the list is
                    // reloaded from the view model instead of having that row removed.
                    if (nonUpdateCounts != 0) {
                        // If the deleted cid is not in the list, deletedIndex is still -1 here
                        // and nothing is removed.
                        if (deletedIndex != -1) adapter.removeAt(deletedIndex)
                    } else {
                        viewModel.loadAll()
                    }
                } else if (deletedIndex != -1) {
                    val holder = state.value
                    if (holder != null) {
                        val bean = adapter.data[deletedIndex] as PressureBean
                        // classifyEntity returns the level and colour as the first two values of a
                        // triple; they are written onto the event's record before it replaces the
                        // row's blood.
                        val triple = PressureHelper.classifyEntity(holder)
                        holder.level = triple.first
                        holder.color = triple.second
                        bean.blood = holder
                    }
                    // Adapter positions count the header layout, so data index 2 becomes position
                    // 3 when a header is present.
                    val offset = if (adapter.hasHeaderLayout()) 1 else 0
                    adapter.notifyItemChanged(deletedIndex + offset)
                } else viewModel.loadAll()
            }
        }
    }

    override fun createObserver() {
        viewModel.pressureList.observe(this) { adapter.setList(it) }
        viewModel.loadFinished.observe(this) { }
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            UiStateEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { state: UiStateEvent ->
            lifecycleScope.launch(Dispatchers.IO) { handleHistoryState(this@PressureHistoryActivity, state) }
        }
    }

    override fun createRootView(): View? {
        mViewBind = ActivityPressureHistoryBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
        viewModel.loadAll()
    }

    override fun initView(savedInstanceState: Bundle?) {
        NumberUtils.setLightStatusBar(
            window,
            !isDarkMode()
        )
        ViewUtils.setImmersiveStatusBar(this)
        ViewUtils.applyStatusBarMargin(mViewBind.llTitle, 0)
        // The back arrow invokes this same callback, so both system back and the arrow just finish
        // the activity.
        val callback = onBackPressedDispatcher.addCallback { finish() }
        mViewBind.ivBack.setDebouncedClickListener { callback.handleOnBackPressed() }

        mViewBind.viewRecent.adapter = adapter
        BaseDataAdapter.attachScrollTracker(adapter, mViewBind.viewRecent)
    }
}
