/*
 * Runs one deferred step, chosen by mode, using three untyped argument slots whose meaning changes
 * with each mode. Mode 0 and the default shorten a description to fit a few lines of a laid-out
 * TextView, show the short form and attach a tap listener for the full text. Mode 1 posts a
 * follow-up task three seconds later, and mode 3 copies a view height into an IntRef. Mode 5
 * schedules a Runnable on an RxJava worker and stores the result in a SequentialDisposable. The
 * caller must use the constructor whose slot order matches the mode.
 */
package app.customplan.callbacks

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.PulseAnimationHelper
import app.widget.ExpandTextListener
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlaningFragment
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.databinding.ActivityFitnessResultDetailBinding
import com.draratia.databinding.ActivityMotionResultBinding
import com.draratia.databinding.FragmentPlaningBinding
import com.draratia.databinding.FragmentVideoPageBinding
import com.draratia.ui.activity.track.MotionResultActivity
import com.draratia.ui.base.BaseFragment
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.disposables.SequentialDisposable
import kotlin.jvm.internal.Ref
import tasks.TaskRunnable as MotionResultTask

class TaskRunnable : Runnable {

    /**
     * Each slot holds a different type depending on mode; run casts them, so a mismatch throws
     * ClassCastException.
     */
    val mode: Int
    val primaryArg: Any?
    val secondaryArg: Any?
    val tertiaryArg: Any?

    constructor(view: View, arg: Any?, binding: ViewBinding, mode: Int) {
        // The view goes in primaryArg, where mode 1 posts its delayed task.
        this.mode = mode
        this.primaryArg = view
        this.secondaryArg = arg
        this.tertiaryArg = binding
    }

    // The text view itself is not kept; the binding gives access to it
    constructor(view: TextView, binding: ViewBinding, desc: String, fragment: BaseFragment<*>, mode: Int) {
        // This order matches modes 0 and the default: the binding, then the description, then the
        // fragment.
        this.mode = mode
        this.primaryArg = binding
        this.secondaryArg = desc
        this.tertiaryArg = fragment
    }

    /**
     * Arguments come in a different order, with mode third; each value goes straight to the field
     * of the same name.
     */
    constructor(tertiaryArg: Any?, primaryArg: Any?, mode: Int, secondaryArg: Any?) {
        this.mode = mode
        this.tertiaryArg = tertiaryArg
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
    }

    override fun run() {
        when (mode) {
            0 -> {
                // PlaningFragment: shorten the science text to three lines with a toggle
                val b = primaryArg as FragmentPlaningBinding
                val desc = secondaryArg as String
                val f = tertiaryArg as PlaningFragment
                // measureContent must already be laid out with desc, because its layout supplies
                // the line end offsets.
                if (b.measureContent.lineCount > 3) {
                    // getLineEnd(2) is the end offset of the third line.
                    val line3End = b.measureContent.layout.getLineEnd(2)
                    val line2Text = desc.substring(0, line3End)
                    val shorter = f.resources.getString(R.string.App_RecipeContent14)
                    // Leaves room for "..." plus the label in the first three lines; the three
                    // lines must hold more than the label length plus three characters. For
                    // example, with an end offset of 90 and a 6-character label, 81 characters are
                    // kept and the short text is again 90 long.
                    val inserted = desc.substring(0, line2Text.length - 3 - shorter.length)
                    val shortText = "$inserted...$shorter"
                    val shortSpan = SpannableStringBuilder(shortText)
                    val greyEnd = shortText.length
                    // Skips the three dots, so only the label is coloured; in the example the span
                    // runs from 84 to 90.
                    val greyStart = inserted.length + 3
                    shortSpan.setSpan(
                        android.text.style.ForegroundColorSpan(f.resources.getColor(R.color.c5)),
                        greyStart,
                        greyEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    f.headerBinding.tvScienceContent.text = shortSpan
                    val longHint = f.resources.getString(R.string.App_RecipeContent31)
                    // The hint follows three spaces, which is why the grey span starts at
                    // desc.length + 3.
                    val longText = "$desc   $longHint"
                    val longSpan = SpannableStringBuilder(longText)
                    val fullGreyStart = desc.length + 3
                    val fullGreyEnd = longText.length
                    longSpan.setSpan(
                        android.text.style.ForegroundColorSpan(f.resources.getColor(R.color.c5)),
                        fullGreyStart,
                        fullGreyEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // false marks the short text as showing, so the first tap handled by
                    // KnowledgeToggleListener expands it.
                    f.isLoading = false
                    PulseAnimationHelper.setDebouncedClickListener(
                        f.headerBinding.tvScienceContent,
                        KnowledgeToggleListener(f, shortSpan, longSpan)
                    )
                } else {
                    // With three lines or fewer, the full description shows as plain text and no
                    // toggle is attached.
                    f.headerBinding.tvScienceContent.text = desc
                }
            }

            1 -> {
                // MotionResultActivity: run the follow-up task three seconds later
                val task = MotionResultTask(
                    1,
                    secondaryArg as MotionResultActivity,
                    tertiaryArg as ActivityMotionResultBinding
                )
                (primaryArg as View).postDelayed(task, 3000L)
            }

            // Modes 2 and 4 (library internals) are in TaskRunnableLibraryCopies.kt.
            3 -> {
                val binding = tertiaryArg as ActivityFitnessResultDetailBinding
                val listRef = secondaryArg as Ref.IntRef
                // Writes the icData root's current height in pixels into the shared IntRef, for
                // the caller to read after this runs.
                listRef.element = binding.icData.root.height
            }

            5 -> {
                // Schedules secondaryArg with no delay on the worker.
                val disposable = (tertiaryArg as io.reactivex.Scheduler.Worker).schedule(secondaryArg as Runnable)
                // replace puts the new Disposable into the SequentialDisposable without disposing
                // the one it held before.
                DisposableHelper.replace(primaryArg as SequentialDisposable, disposable)
            }

            else -> {
                // VideoPageFragment: shorten the content text to two lines with a toggle
                val b = primaryArg as FragmentVideoPageBinding
                // tvContent measures and shows the text itself; with two lines or fewer nothing
                // changes and no listener is set.
                if (b.tvContent.lineCount > 2) {
                    val line2End = b.tvContent.layout.getLineEnd(1)
                    val desc = secondaryArg as String
                    val line2Text = desc.substring(0, line2End)
                    val f = tertiaryArg as VideoPageFragment
                    val shorter = f.resources.getString(R.string.App_RecipeContent14)
                    // Uses the same budget as mode 0, but it ends at the second line,
                    // getLineEnd(1), and no span is coloured.
                    val inserted = desc.substring(0, line2Text.length - 3 - shorter.length)
                    val shortText = "$inserted...$shorter"
                    b.tvContent.text = shortText
                    // isUserVisible is cleared before the listener is attached with both the short
                    // and the full text.
                    f.isUserVisible = false
                    PulseAnimationHelper.setDebouncedClickListener(
                        b.tvContent,
                        ExpandTextListener(f, b, shortText, desc, 1)
                    )
                }
            }
        }
    }
}
