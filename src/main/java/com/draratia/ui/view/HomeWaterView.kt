package com.draratia.ui.view

import app.prefs.AppPrefs
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.draratia.ad.AdControl
import com.draratia.databinding.LayoutHomeWaterBinding
import com.draratia.db.SQLDatabase
import com.draratia.report.EventReport
import com.draratia.ui.activity.water.WaterDrinkActivity
import com.draratia.ui.dialog.WaterTargetCompleteDialog
import com.draratia.ui.fragment.home.StepFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import app.ui.PulseAnimationHelper

/**
 * The HomeWaterView class is a custom view that displays the water drinking status on the home
 *
 * @param context The context in which the view is running.
 * @param attrs The attribute set for the view.
 * @param defStyleAttr The default style attribute for the view.
 */
class HomeWaterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Reference to the parent StepFragment.
     */
    var stepFragment: StepFragment? = null

    /**
     * ViewBinding instance for the layout.
     */
    val binding: LayoutHomeWaterBinding =
        LayoutHomeWaterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Launcher for handling the result from activity that record drinking water.
     */
    var drinkResultLauncher: ActivityResultLauncher<String>? = null

    /**
     * Initializes the HomeWaterView with its click listeners.
     */
    init {
        // Set up click listener for the water card
        PulseAnimationHelper.setDebouncedClickListener(binding.root) {
            EventReport.reportEventWithPairs("Home_Page_Click", Pair("location", "drinking"))
            EventReport.trackEventCore("Water_Record_Home")
            WaterViewClickHandler(0, this).invoke(it)
        }

        // Set up click listener for updating water data
        PulseAnimationHelper.setDebouncedClickListener(binding.tvDrink) {
            stepFragment?.let {
                // Without register the launcher is null and the tap only sends its analytics
                // events.
                drinkResultLauncher?.launch("action_update")
            }
            EventReport.reportEventWithPairs("Home_Page_Edit_Click", Pair("location", "drinking_edit"))
            EventReport.trackAdCore("Water_Record_Start")
            EventReport.trackEvent("drinking_edit_click")
        }
    }

    /**
     * Binds this view to [fragment] and registers the launcher for the drinking record screen.
     */
    fun register(fragment: StepFragment) {
        stepFragment = fragment
        // registerForActivityResult must be called before the fragment is started, so register has
        // to run during fragment setup and not from a click.
        drinkResultLauncher = fragment.registerForActivityResult(DrinkResultContract()) { saved ->
            if (saved) {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    loadTodayWater()
                }
            }
        }
    }

    class DrinkResultContract : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            // The input string is not put into the intent; every launch opens the same screen.
            return Intent(context, WaterDrinkActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any result other than RESULT_OK, including the user backing out, counts as not
            // saved, and the water total is not reloaded.
            return resultCode == AppCompatActivity.RESULT_OK
        }
    }

    private suspend fun loadTodayWater() {
        val db = SQLDatabase.getInstance().getDrinkWaterDao()
        val date = DateUtils.formatTimestamp(TimeUtils.now(), "yyyy-MM-dd")
        val todayWater = db.queryByDate(date)
        withContext(Dispatchers.Main) {
            // The context is cast to AppCompatActivity, so this view must be hosted directly in
            // one.
            AdControl.showInterstitial(context as AppCompatActivity, {
                // A target of zero or less never counts as complete; for example, a total of 2000
                // against a target of 2000 does.
                val target = AppPrefs.userWaterCups * AppPrefs.userWaterCapacity
                if (todayWater != null && target > 0 && todayWater.total >= target) {
                    tryShowTargetCompleteDialog(this@HomeWaterView, todayWater.total)
                }
            }, "Water_Drinking", true)
        }
    }

    companion object {
        /**
         * Constant representing the default state.
         */
        const val DEFAULT_STATE = 0

        /**
         * Shows the water target complete dialog at most once a day.
         * Returns whether the dialog was shown.
         */
        fun tryShowTargetCompleteDialog(view: HomeWaterView, waterValue: Int): Boolean {
            val data: Long = MmkvHolder.getLong("WaterTargetCompleteDialog_Time", false)
            // The stored time defaults to the value read for a missing key, so the first
            // completion on any day shows the dialog, and later ones that day return false.
            if (!DateUtils.isSameDay(System.currentTimeMillis(), data)) {
                // The time is saved before showing, so a failed show still blocks the dialog for
                // the rest of that day.
                MmkvHolder.putLong("WaterTargetCompleteDialog_Time", System.currentTimeMillis(), false)
                WaterTargetCompleteDialog(waterValue) {}
                    .showDialog((view.context as AppCompatActivity).supportFragmentManager)
                return true
            }
            return false
        }
    }
}
