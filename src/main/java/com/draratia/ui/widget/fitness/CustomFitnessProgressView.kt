/*
 * Shows a fitness progress percentage as highlighted text, a progress bar, and a status icon with
 * a label, all taken from FitnessRepository. setData starts dealData in a coroutine, and dealData
 * reads the repository and then switches to the main dispatcher for every view update. The layout
 * is inflated once at construction and attached as this view's child.
 */
package com.draratia.ui.widget.fitness

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityTracker
import app.callbacks.ActionHandler
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutCustomFitnessProgressBinding
import com.draratia.repository.FitnessRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomFitnessProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = initialValue
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val initialValue = 0
    }

    private val binding = LayoutCustomFitnessProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * data.first is the percentage, shown as text and bar progress, and data.second supplies the
     * icon and label resources.
     */
    private suspend fun dealData() {
        val data = FitnessRepository.getCustomProgress()
        withContext(Dispatchers.Main) {
            val paddingText = "${data.first}" + "%"
            val string = "${resources.getString(R.string.App_fitness_progress)}${" "}${paddingText}"
            // If the label resolves to "Done" and data.first is 42, the string is "Done 42%",
            // start is 5 and end is 8.
            val start = string.indexOf(paddingText)
            val end = start + paddingText.length
            val sp = SpannableStringBuilder(string)
            val topActivity = ActivityTracker.getTopActivity()
            val firsSpan = ForegroundColorSpan(ContextCompat.getColor(topActivity ?: Ktx.appContext, R.color.c5))
            val secondSpan = ForegroundColorSpan(ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, R.color.c5))
            sp.setSpan(firsSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            sp.setSpan(secondSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvFitnessProgress.text = sp

            // With max fixed at 100, the progress value reads as a percent.
            binding.proFitness.max = 100
            binding.proFitness.progress = data.first.toInt()
            binding.ivProgressStatus.setImageResource(data.second.iconRes)
            binding.tvProgressStatus.text = context.getString(data.second.textRes)
        }
    }

    fun setData(isClick: Boolean = true) {
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            // lifecycleScope cancels the load when the activity is destroyed, while the fallback
            // scope is not tied to this view.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                dealData()
            }
        } else {
            AppDispatchers.scope.launch {
                dealData()
            }
        }
        // The listener is attached right away, before the asynchronous load fills the views.
        if (isClick)
            binding.root.setDebouncedClickListener(ActionHandler(this, 24))
    }
}
