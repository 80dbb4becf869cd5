package com.draratia.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.draratia.databinding.LayoutCustomFitnessEntranceBinding

/**
 * The card that leads to the personalised fitness plan, on the home, Me, BMI, fitness and workout
 * pages; [source] tells which page shows it.
 */
class CustomFitnessEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Source { BMI, FITNESS, TRAIN }

    val binding: LayoutCustomFitnessEntranceBinding =
        LayoutCustomFitnessEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    private var entranceSource = Source.TRAIN

    init {
        app.ui.PulseAnimationHelper.setDebouncedClickListener(this, com.draratia.db.entity.ClickDispatcher(17, this, context))
    }

    val source: Source get() = entranceSource

    fun setSource(source: Source) {
        entranceSource = source
    }
}
