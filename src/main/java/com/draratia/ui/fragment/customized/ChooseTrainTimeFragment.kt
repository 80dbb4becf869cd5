/*
 * Shows a seek bar for picking a training level and keeps several summary texts in step with its
 * position. initView sets the starting position to 2, attaches the seek bar listener, and builds
 * the hint bubble and the tappable duration line. updateSeekBar then does all the work for each
 * position: it writes viewModel.birthYear, builds a converted weight range, and colors the number
 * inside each sentence with a span placed at the number's first occurrence. The view model holds
 * the shared state, so onResume reruns updateSeekBar(null) to redraw from the bar's current
 * position.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.activity.ActivityTracker

import app.AppContext

import app.ui.listener.SeekBarListener

import com.facebook.appevents.UnitConversion
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentChooseTrainTimeBinding
import com.draratia.report.EventReport
import com.draratia.ui.view.HintBubbleData
import com.draratia.ui.view.SpanClickListener

/**
 * Relies on onCreateView running before initView, because initView and updateSeekBar both do
 * nothing while binding is null.
 */
class ChooseTrainTimeFragment : CustomizedChooseFragment() {

    /**
     * Null until onCreateView inflates the layout, and every view access below goes through it.
     */
    @JvmField
    var binding: FragmentChooseTrainTimeBinding? = null

    /**
     * Only newInstance assigns this, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goBackPage: () -> Unit


    companion object {
        fun newInstance(goBackPage: () -> Unit): ChooseTrainTimeFragment {
            val fragment = ChooseTrainTimeFragment()
            fragment.goBackPage = goBackPage
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { localBinding ->

            updateSeekBar(2)


            // The listener is attached after updateSeekBar(2), so setting the initial progress is
            // not reported to it.
            localBinding.seekbarTimeBinding.seekbarTime.setOnSeekBarChangeListener(SeekBarListener(this, 0))


            // The same two strings are formatted into the hint sentence and also passed on their
            // own in the list.
            localBinding.textMoreView.bindText(
                HintBubbleData(
                    4,
                    getString(
                        R.string.App_train_Hint11,
                        "${AppContext.get().getString(R.string.App_train_Hint29)}",
                        AppContext.get().getString(R.string.App_train_Hint30),
                    ),
                    arrayListOf(
                        "${AppContext.get().getString(R.string.App_train_Hint29)}",
                        AppContext.get().getString(R.string.App_train_Hint30),
                    ),
                    R.color.t3,
                )
            )

            val longTime = AppContext.get().getString(R.string.App_train_Hint10)
            val simpleInfo =
                AppContext.get().getString(R.string.App_train_Hint09) + " ${longTime}"
            val cosSimpleStyle = SpannableStringBuilder(simpleInfo)
            // indexOf returns the first match, so if the Hint09 text already contains longTime,
            // both spans land on that earlier copy instead of the appended one.
            var clickStartIndex = simpleInfo.indexOf(longTime, 0)

            cosSimpleStyle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        R.color.c6
                    )
                ), clickStartIndex,
                clickStartIndex + longTime.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The click span covers exactly the range of the color span, so only the colored words
            // react to taps.
            cosSimpleStyle.setSpan(
                SpanClickListener(this, 2),
                clickStartIndex,
                clickStartIndex + longTime.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            binding?.tvDurationLong?.text = cosSimpleStyle
            // LinkMovementMethod makes the TextView pass taps to the clickable spans in its text,
            // and without it the span gets no clicks.
            binding?.tvDurationLong?.movementMethod = LinkMovementMethod.getInstance()
            binding?.tvDurationLong?.highlightColor = 0   // no background highlight when the span is tapped
        }


    }

    /**
     * type sets the bar position, and null keeps the bar's current progress, which is how onResume
     * redraws without moving the bar.
     */
    fun updateSeekBar(type: Int?) {
        binding?.let { localBinding ->

            val seekBarData = localBinding.seekbarTimeBinding

            val progress = type ?: seekBarData.seekbarTime.progress
            seekBarData.seekbarTime.progress = progress

            val flyPoint3 = seekBarData.flyTimePoint3
            val flyPoint2 = seekBarData.flyTimePoint2
            val flyPoint1 = seekBarData.flyTimePoint1
            val flyPoint0 = seekBarData.flyTimePoint0

            val weightUnit = viewModel.weightUnit
            val unitSystem = viewModel.unitSystem

            // For example, progress 2 hides flyTimePoint0 and flyTimePoint1, shows points 2 and 3,
            // sets birthYear to 5775, and yields the converted range for 0.75f to 1.0f followed by
            // weightUnit as the value of this when.
            val getTimeDir = when (progress) {
                0 -> {
                    flyPoint0.visibility = View.VISIBLE
                    flyPoint1.visibility = View.VISIBLE
                    flyPoint2.visibility = View.VISIBLE
                    flyPoint3.visibility = View.VISIBLE


                    // Each step up the bar hides one more point, starting from flyTimePoint0, so
                    // position 0 shows all four and position 3 shows only flyTimePoint3.
                    viewModel.birthYear = 1925
                    "${UnitConversion.convertWeight(0, 0.25f, unitSystem, 2)} - ${
                        UnitConversion.convertWeight(0, 0.5f, unitSystem, 2)
                    } ${weightUnit}"
                }
                1 -> {
                    flyPoint0.visibility = View.INVISIBLE
                    flyPoint1.visibility = View.VISIBLE
                    flyPoint2.visibility = View.VISIBLE
                    flyPoint3.visibility = View.VISIBLE
                    viewModel.birthYear = 3850
                    "${UnitConversion.convertWeight(0, 0.5f, unitSystem, 2)} - ${
                        UnitConversion.convertWeight(0, 0.75f, unitSystem, 2)
                    } ${weightUnit}"
                }
                2 -> {

                    flyPoint0.visibility = View.INVISIBLE
                    flyPoint1.visibility = View.INVISIBLE
                    flyPoint2.visibility = View.VISIBLE
                    flyPoint3.visibility = View.VISIBLE
                    viewModel.birthYear = 5775
                    "${UnitConversion.convertWeight(0, 0.75f, unitSystem, 2)} - ${
                        UnitConversion.convertWeight(0, 1.0f, unitSystem, 2)
                    } ${weightUnit}"
                }
                3 -> {

                    flyPoint0.visibility = View.INVISIBLE
                    flyPoint1.visibility = View.INVISIBLE
                    flyPoint2.visibility = View.INVISIBLE
                    flyPoint3.visibility = View.VISIBLE
                    viewModel.birthYear = 7700
                    "${UnitConversion.convertWeight(0, 1.0f, unitSystem, 2)} - ${
                        UnitConversion.convertWeight(0, 1.25f, unitSystem, 2)
                    } ${weightUnit}"
                }
                else -> {

                    // Any progress outside 0 to 3 lands here and hides all four points.
                    flyPoint0.visibility = View.INVISIBLE
                    flyPoint1.visibility = View.INVISIBLE
                    flyPoint2.visibility = View.INVISIBLE
                    flyPoint3.visibility = View.INVISIBLE
                    viewModel.birthYear = 9625
                    "${UnitConversion.convertWeight(0, 1.25f, unitSystem, 2)} - ${
                        UnitConversion.convertWeight(0, 1.5f, unitSystem, 2)
                    } ${weightUnit}"
                }
            }


            // The range text is appended after the label, so the color span found below must start
            // at or after the label's end unless the label repeats the same text.
            val weekLoseWeight =
                AppContext.get().getString(R.string.App_train_Hint47) + " ${getTimeDir}"

            val cosSimpleStyle = SpannableStringBuilder(weekLoseWeight)
            val clickStartIndex = weekLoseWeight.indexOf(getTimeDir, 0)

            cosSimpleStyle.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        R.color.c5
                    )
                ), clickStartIndex,
                clickStartIndex + getTimeDir.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvWeekLoseWeight?.text = cosSimpleStyle


            // The value is read back from the view model, so the shown number is the birthYear
            // just assigned in the when branch, for example "5775 kcal" at position 2.
            val insourceTime = viewModel.birthYear.toString()
            val targetLoseCal =
                AppContext.get().getString(R.string.App_train_Hint46) + " ${insourceTime}" + " kcal"
            val targetLoseCalSpan = SpannableStringBuilder(targetLoseCal)
            // The span starts at the first occurrence of these digits, so the label text must not
            // contain the same digits earlier.
            val ineffectiveClick = targetLoseCal.indexOf(insourceTime, 0)

            targetLoseCalSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        R.color.c5
                    )
                ), ineffectiveClick,
                ineffectiveClick + insourceTime.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvTargetLoseCal?.text = targetLoseCalSpan
            // estimateCalories reads the view model after birthYear was set above; moving this call
            // earlier would show a stale value.
            val estimateCalories = viewModel.estimateCalories(null)



            // estimateCalories is formatted into App_MakePlan20, and the first match of its digits
            // is colored.
            val contentWeight = getString(R.string.App_MakePlan20, "$estimateCalories")
            val contentSpan = SpannableStringBuilder(contentWeight)
            val clickTimeIndex = contentWeight.indexOf("${estimateCalories}", 0)

            contentSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ActivityTracker.getTopActivity() ?: Ktx.appContext,
                        R.color.c5
                    )
                ), clickTimeIndex,
                clickTimeIndex + "${estimateCalories}".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.tvWeekWeight?.text = contentSpan

            // INVISIBLE keeps the line's space in the layout, so nothing shifts when the estimate
            // crosses the threshold: 7 hides the duration line and 8 shows it.
            binding?.tvDurationLong?.visibility =
                if (estimateCalories < 8) View.INVISIBLE else View.VISIBLE

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        binding = FragmentChooseTrainTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Recomputes every text on return to the page, since the view model may have changed while
        // away.
        updateSeekBar(null)

        // reported belongs to this fragment instance, so the event fires on the first resume only
        // and not when the user comes back later.
        if (!reported) {
            reported = true
            EventReport.reportEvent("Customized_Show",
                "Style" to "ExercisePlan"
            )
        }
    }


}
