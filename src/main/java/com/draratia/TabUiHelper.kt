/*
 * Supplies this flavor's AppFlavor pieces: notification description lists, tab indicator and title
 * views for a MagicIndicator navigator, the motion-track start view, a report-tab event and the
 * subscription screen. The indicator colour and the selected title colour both use R.color.c5, so
 * the line under a tab matches its selected text. postReportTabEvent uses the same
 * application-scoped EventBusCore as other events, keyed by TabLocation's class name.
 */
package com.draratia

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.db.entity.FitnessPlanEntity
import com.draratia.model.NotifyFsiDescBean
import com.draratia.model.Source
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.subscribe.SubscribeActivity
import com.draratia.ui.widget.fitness.CustomFitnessView
import app.core2.AppFlavor
import app.ui.utils.DensityUtils
import app.events.TabLocation
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.strings.ResourceHelper

class TabUiHelper : AppFlavor {
    /**
     * Every entry carries the same notify and health values; only the string differs. Type 1 gives
     * four entries: steps count, training class, health science and sports report. Type 2 gives
     * three: steps count, fsi_text7 and Achieve52. Any other type, for example 0 or 5, gives
     * three: type 1's list without steps count.
     */
    override fun createNotifyDescs(
        type: Int,
        notify: Int,
        health: Int
    ): ArrayList<NotifyFsiDescBean> {
        val list = ArrayList<NotifyFsiDescBean>()
        when (type) {
            1 -> {
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_Current_Steps_Count)
                    )
                )
                list.add(NotifyFsiDescBean(notify, health, ResourceHelper.getString(R.string.App_train_class)))
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_Health_Science)
                    )
                )
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_Sports_Report)
                    )
                )
            }
            2 -> {
                list.add(NotifyFsiDescBean(notify, health, ResourceHelper.getString(R.string.App_Current_Steps_Count)))
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_fsi_text7)
                    )
                )
                list.add(NotifyFsiDescBean(notify, health, ResourceHelper.getString(R.string.App_Achieve52)))
            }
            else -> {
                list.add(NotifyFsiDescBean(notify, health, ResourceHelper.getString(R.string.App_train_class)))
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_Health_Science)
                    )
                )
                list.add(
                    NotifyFsiDescBean(
                        notify, health,
                        ResourceHelper.getString(R.string.App_Sports_Report)
                    )
                )
            }
        }
        return list
    }

    /**
     * Returns one of two fixed addresses, chosen by whether the literal s contains "In".
     */
    override fun getSupportEmail(): String {
        val s = "scpbOut"
        return if (s.contains("In")) {
            "tester@mail.example"
        } else {
            "support@company.example"
        }
    }

    /**
     * The line is 1 dp high, converted to pixels by DensityUtils, with a radius of 0 so its ends
     * are square.
     */
    override fun createIndicator(context: Context): LinePagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setLineHeight(DensityUtils.dp2px(1f).toFloat())
        indicator.setRoundRadius(0f)
        indicator.setColors(ContextCompat.getColor(context, R.color.c5))
        return indicator
    }

    /**
     * tabList[index] throws IndexOutOfBoundsException unless index is within the list, so callers
     * must build one title per existing tab.
     */
    override fun createTitleView(
        context: Context,
        index: Int,
        tabList: List<String>,
        onClick: (i: Int) -> Unit
    ): SimplePagerTitleView {
        return SimplePagerTitleView(context).apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text = tabList[index]
            textSize = 18f
            normalColor = ContextCompat.getColor(context, R.color.t1)
            selectedColor = ContextCompat.getColor(context, R.color.c5)
            // The listener captures this view's index, so a click reports the position the title
            // was built for.
            setOnClickListener {
                onClick.invoke(index)
            }
        }
    }

    /**
     * The start button lives inside the viewControl layout of the motion-track binding.
     */
    override fun getStartView(mViewBind: FragmentMotionTrackBinding): AppCompatTextView {
        return mViewBind.viewControl.tvStart
    }

    /**
     * Receivers subscribed to TabLocation's class name learn that the REPORT tab should be shown.
     */
    override fun postReportTabEvent() {
        val event = TabLocation(MainBaseActivity.MainTab.REPORT)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
            .postEvent(event, TabLocation::class.java.name)
    }

    /** Shows a fitness plan row's start button when the list asks for it. */
    fun updateFitnessStartButton(
        isShowButton: Boolean,
        holder: CustomFitnessView.FitnessHolder,
        planEntity: FitnessPlanEntity
    ) {
        // GONE rather than INVISIBLE means a hidden button takes no space in the row.
        holder.goLayout.visibility = if (isShowButton) View.VISIBLE else View.GONE
    }

    override fun openSubscribe(activity: Activity, source: Source) {
        SubscribeActivity.start(activity)
    }
}
