package com.draratia.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.room.support.SwitchLambda
import app.storage.DateUtils
import com.draratia.databinding.LayoutCustomFitnessSingleBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessPlanWithAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

/**
 * The card of today's custom plan day (custom progress page, home): its picture, day, minutes and
 * kcal, the done and locked marks, and the go button that opens the day's ready page. It hides
 * itself when today has no plan day.
 */
class CustomFitnessSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the card is shown; the start is reported under it. */
    enum class Source { CUSTOM, ME, HOME }

    val binding: LayoutCustomFitnessSingleBinding = LayoutCustomFitnessSingleBinding.inflate(LayoutInflater.from(context), this, true)

    /** Reads today's custom plan day and shows it. */
    fun setData(scope: LifecycleCoroutineScope, source: Source) {
        scope.launch {
            val now = TimeUtils.currentTimeMillis()
            val plan = withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().getFitnessPlanDao()
                    .querySingleCusFitnessPlanWithAllByDate(DateUtils.startOfDay(now), DateUtils.endOfDay(now))
            }
            applySetData(plan, source)
        }
    }
}
