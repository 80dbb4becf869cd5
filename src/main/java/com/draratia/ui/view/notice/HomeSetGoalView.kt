/*
 * Shows a home-screen card inviting the user to set a step goal, sliding it up in showOnView and
 * down in setShown. Tapping the card or its button reports a click and opens TargetStepsDialog,
 * and the dialog's callback hides the card. A GoalState event on the app-wide event bus also hides
 * it. Unlike the other home notices, this card keeps no tag and no show count, so each setShown
 * call past the flag restarts the slide-out and each showOnView restarts the slide-in.
 */
package com.draratia.ui.view.notice

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.fragment.BaseDialogFragment
import com.draratia.databinding.LayoutHomeSetGoalTopBinding
import com.draratia.report.EventReport
import com.draratia.ui.dialog.TargetStepsDialog
import app.ui.utils.DensityUtils
import app.events.GoalState
import app.ui.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import app.prefs.AppPrefs
import com.project.baseres.util.AnimUtils
import app.storage.MmkvHolder

class HomeSetGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IHomeNoticeView {
    val binding: LayoutHomeSetGoalTopBinding =
        LayoutHomeSetGoalTopBinding.inflate(LayoutInflater.from(context), this, true)

    private val slideDistance = DensityUtils.dpToPx(this, 300)
    private var animator: ObjectAnimator? = null
    /**
     * Keeps bindLifecycle from registering the GoalState observer again each time it runs on this
     * instance.
     */
    private var isLifecycleObserving = false


    init {

        translationY = slideDistance.toFloat() // Initial off-screen position


        binding.root.setDebouncedClickListener {
            showGoalDialog(context)
        }

        binding.tvSet.setDebouncedClickListener {
            showGoalDialog(context)
        }

        binding.ivClose.setDebouncedClickListener {
            setShown(true)
        }
    }

    override fun setShown(isFake: Boolean) {
        // Before the shared flag is open, a close tap only opens it and leaves the card where it
        // is.
        if (!IHomeNoticeView.isCanStartShow && isFake) {
            IHomeNoticeView.isCanStartShow = true
        } else {
            animator?.cancel()
            animator = AnimUtils.translationY2(this, 800, NoticeAnimatorListener(1), slideDistance.toFloat())
        }
    }

    override fun isAllowed(force: Boolean): Boolean {
        // force is ignored; the stored switch defaults to true, and the home tab must have been
        // visited more than once.
        return MmkvHolder.getBoolean("initGoalView_show", true) && AppPrefs.tabHomeCount > 1
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        if ((params?.bottomMargin ?: 0) != 0) {
            DensityUtils.dpToPx(this, 60)
        }
        // Observe goal state changes
        if (!isLifecycleObserving) {
            // The observer is tied to lifecycleOwner and keyed by GoalState's class name, so any
            // event posted under that key hides the card.
            val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            eventBusCore.observeEvent(
                lifecycleOwner,
                GoalState::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                // Close this view when the goal event arrives
                setShown(true)
            }
            isLifecycleObserving = true
        }
    }

    override fun showOnView(bottomRecyclerView: View?, isFake: Boolean) {
        // The card stays off-screen until a setShown(true) call has opened the shared flag.
        if (!IHomeNoticeView.isCanStartShow) return
        // A card that is not allowed still gets the slide-in animation but stays GONE.
        visibility = if (isAllowed(false)) View.VISIBLE else View.GONE
        animator?.cancel()
        animator = AnimUtils.translationY(this, 800, null, 0f)
    }

    /**
     * Show goal setting dialog
     */
    fun showGoalDialog(context: Context) {
        EventReport.reportEventName("Home_Goal_Click")
        val dialog: BaseDialogFragment = TargetStepsDialog {
            // Hide this view when the dialog calls back
            setShown(true)
        }
        // Needs the view's context to be an AppCompatActivity in order to reach its fragment
        // manager.
        dialog.showDialog((context as AppCompatActivity).supportFragmentManager)
    }

}
