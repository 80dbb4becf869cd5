package com.draratia.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.room.support.SwitchLambda
import app.storage.DateUtils
import com.draratia.databinding.LayoutCustomFitnessMeSingleBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * The Me page's card of today's custom plan day: its picture, day, minutes and kcal, the done
 * mark or the arrow (a lock while the day is locked); a tap opens the day's ready page. It hides
 * itself when today has no plan day.
 */
class CustomFitnessMeSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the card is shown; the start is reported under it. */
    enum class Source { CUSTOM, ME }

    val binding: LayoutCustomFitnessMeSingleBinding = LayoutCustomFitnessMeSingleBinding.inflate(LayoutInflater.from(context), this, true)

    /** Reads today's custom plan day and shows it. */
    fun setData(scope: LifecycleCoroutineScope, source: Source) {
        scope.launch {
            val now = TimeUtils.currentTimeMillis()
            val plan = withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().getFitnessPlanDao()
                    .querySingleCusFitnessPlanWithAllByDate(DateUtils.startOfDay(now), DateUtils.endOfDay(now))
            }
            bindFitnessPlan(plan, this@CustomFitnessMeSingleView, source)
        }
    }

    /** Opens the day's ready page (through the ad unlock when the day is locked). */
    fun openDetail(all: FitnessPlanWithAll, source: Source) {
        SwitchLambda(source, all, 4, this).invoke(this)
    }
}
