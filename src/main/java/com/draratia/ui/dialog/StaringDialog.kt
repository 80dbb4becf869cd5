/*
 * Shows a bottom rating dialog with five stars and a hand hint that keeps replaying until a star
 * is tapped. Tapping a star stops the hint, grows the stars one after another up to the tapped
 * one, then enables OK. OK waits one second and hides itself; a rating below five goes straight to
 * onCallBack, while five swaps the text and shows a go-to button that sends it instead.
 * createDialogView must run before the star and hint animators are first used, because they read
 * binding when they are built. A global-layout listener on the window content changes the root
 * view's bottom padding as the window's invisible height changes.
 */
package com.draratia.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.addListener
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import app.handlers.DefaultValueFactory
import display.DisplayUtils
import app.storage.setExpandListener
import app.ui.setDebouncedClickListener
import com.healthapplines.android.stepcounter.R
import com.project.baseres.util.AnimUtils
import com.draratia.databinding.DialogStaringBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.ScoreCheckCallback
import com.draratia.ui.base.BaseBottomDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onCallBack receives the chosen rating as a decimal string, for example "3" for three stars, and
 * onDismiss is invoked from dismiss().
 */
class StaringDialog(private val onCallBack: ScoreCheckCallback, private val onDismiss: DefaultValueFactory) :
    BaseBottomDialogFragment() {
    /**
     * Set in createDialogView and not cleared in this class.
     */
    var binding: DialogStaringBinding? = null

    /** Sends the feedback written after a low rating as the user's suggestion (MainViewModel.feedback). */
    val onSubmit: (String) -> Unit = { content ->
        ((activity as? com.draratia.ui.activity.main.MainBaseActivity)?.viewModel as? com.draratia.ui.viewmodel.MainViewModel)?.feedback(content)
    }
    /**
     * 0 means no star has been chosen yet; playAnim sets it to the tapped star, 1 to 5, before the
     * stars animate.
     */
    private var rating: Int = 0
    /**
     * Set by the hint's cancel listener and never reset here, so once the hint is cancelled it
     * does not loop again.
     */
    private var hintCancelled = false
    /**
     * Index 0 to 4 holds stars 1 to 5, and playAnim depends on this order to count up to the
     * tapped star.
     */
    private val starViews by lazy {
        arrayListOf<ImageView>(
            binding?.ivStar1!!, binding?.ivStar2!!, binding?.ivStar3!!, binding?.ivStar4!!, binding?.ivStar5!!
        )
    }
    /**
     * Builds one 300 ms scale-from-zero set per star, in the same order as starViews.
     */
    private val starAnimators by lazy {
        ArrayList(starViews.map { view ->
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f)
                )
                duration = 300
            }
        })
    }
    /**
     * Each start waits 3 s, fades the hand in while it grows from 0.6 to full size over 400 ms,
     * then fades it out while it shrinks over 400 ms, so one loop takes 3.8 s.
     */
    private val hintAnimator by lazy {
        binding!!.let { views ->
            val scaleUpX = ObjectAnimator.ofFloat(views.ivHand, View.SCALE_X, 0.6f, 1f)
            val scaleUpY = ObjectAnimator.ofFloat(views.ivHand, View.SCALE_Y, 0.6f, 1f)

            val scaleDownX = ObjectAnimator.ofFloat(views.ivHand, View.SCALE_X, 1f, 0.6f)
            val scaleDownY = ObjectAnimator.ofFloat(views.ivHand, View.SCALE_Y, 1f, 0.6f)

            AnimatorSet().apply {
                playSequentially(
                    AnimatorSet().apply {
                        playTogether(scaleUpX, scaleUpY, ObjectAnimator.ofFloat(views.ivHand, View.ALPHA, 0f, 1f))
                        duration = 400
                    },
                    AnimatorSet().apply {
                        playTogether(scaleDownX, scaleDownY, ObjectAnimator.ofFloat(views.ivHand, View.ALPHA, 1f, 0f))
                        duration = 400
                    })
                startDelay = 3000
                addListener(onStart = {
                    views.root.visibility = View.VISIBLE
                    views.ivHand.visibility = View.VISIBLE
                }, onCancel = {
                    hintCancelled = true
                }, onEnd = {
                    if (isAdded) {
                        // Restarts itself on end so the hint loops while the dialog is attached; a
                        // cancel from selectRating also ends it, so the cancel flag keeps that
                        // path from looping.
                        if (!isRunning && !hintCancelled) {
                            start()
                        }
                    }
                })
            }

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        dialog?.window?.let {
            // Clears only the ADJUST_RESIZE bit and keeps the other soft-input bits; the layout
            // listener below changes the padding instead.
            it.setSoftInputMode(it.attributes.softInputMode and (SOFT_INPUT_ADJUST_RESIZE).inv())
            val contentView = it.findViewById<FrameLayout>(android.R.id.content)!!
            val rootView = contentView.getChildAt(0)
            val paddingBottom = rootView.paddingBottom
            // Held in a one-element array so the listener lambda can update the last height it
            // saw.
            val isOpen = intArrayOf(DisplayUtils.getInvisibleHeight(it))
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                //此处一定要判断是否需要调整，否则会无线循环
                if (isOpen[0] != DisplayUtils.getInvisibleHeight(it)) {
                    // Example: with 100 px bottom padding and the invisible height going from 0 to
                    // 600, 600 is not below 50, so the padding drops to 0; going back from 600 to
                    // 0 gives -600 < 0, so the 100 px saved earlier is restored.
                    if (DisplayUtils.getInvisibleHeight(it) - isOpen[0] < rootView.paddingBottom / 2) {
                        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, paddingBottom)
                    } else {
                        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, 0)
                    }
                    // Recording the new height stops the same height from triggering the listener
                    // again.
                    isOpen[0] = DisplayUtils.getInvisibleHeight(it)
                }
            }

            contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }


        EventReport.reportEventName("Rate_Show")
        binding?.apply {

            val text = getString(R.string.App_Rate2, getString(R.string.walk_app_name))
            tvContent.text = text

            clStar.setExpandListener(20, 4)

            ivStar1.setDebouncedClickListener { selectRating(1) }
            ivStar2.setDebouncedClickListener { selectRating(2) }
            ivStar3.setDebouncedClickListener { selectRating(3) }
            ivStar4.setDebouncedClickListener { selectRating(4) }
            ivStar5.setDebouncedClickListener { selectRating(5) }

            // Waits until the fifth star is about to draw, so the hint starts after layout; any
            // failure while starting it is ignored.
            ivStar5.doOnPreDraw {
                lifecycleScope.launch {
                    try {
                        binding?.ivHand?.visibility = View.VISIBLE
                        hintAnimator.start()
                    } catch (exception: Exception) {
                        // the hint animation is optional
                    }
                }
            }

            // OK stays disabled until the first star sequence finishes, and the click handler also
            // requires a rating.
            tvOk.isEnabled = false
            tvOk.setDebouncedClickListener {
                if (rating > 0) {
                    complete()
                }
            }

            ivClose.setDebouncedClickListener { dismiss() }
        }
    }

    private fun complete() {
        lifecycleScope.launch {
            delay(1000)
            binding?.apply {
                tvOk.visibility = View.INVISIBLE
            }

            // A rating of 1 to 4 is sent at once without dismissing the dialog; a 5 is sent only
            // when tvGoto is tapped.
            if (rating < 5) onCallBack(rating.toString())
            else {
                EventReport.reportEventName("Rate_5Star")
                binding?.apply {
                    tvContent.setText(R.string.App_Rate5)
                    tvGoto.visibility = View.VISIBLE
                    AnimUtils.spring(tvGoto, 0.8f, 0.8f, 1.0f)
                    tvGoto.setDebouncedClickListener {
                        onCallBack(rating.toString())
                    }
                }
            }
        }
    }

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogStaringBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private fun selectRating(r: Int) {
        // Cancelling runs the hint's cancel listener before its end listener, so hintCancelled is
        // already set when onEnd checks it.
        if (hintAnimator.isRunning) {
            hintAnimator.cancel()
            binding?.ivHand?.visibility = View.GONE
        }
        playAnim(r, Runnable { binding?.tvOk?.isEnabled = true })
    }

    private fun playAnim(r: Int, endAction: Runnable?) {
        // A rating of 0 is ignored and leaves the stars as they are.
        if (r == 0) {
            return
        }
        try {
            // A tap while any star is still animating is dropped, and rating keeps its old value.
            if (starAnimators.any { it.isRunning }) return
            // Every star is reset to scale 0 here, so stars above the new rating stay hidden,
            // because only the first r animators are started.
            starViews.forEach {
                it.apply {
                    alpha = 1f
                    scaleX = 0f
                    scaleY = 0f
                }
            }
            rating = r
            // For r = 3, stars start at 0, 100 and 200 ms; after the third star the loop waits 100
            // ms more and then 600 ms, so endAction runs at about 900 ms.
            lifecycleScope.launch {
                starAnimators.forEachIndexed { index, animatorSet ->
                    withContext(Dispatchers.Main) {
                        animatorSet.start()
                    }
                    // If the dialog is no longer visible, the sequence stops without running
                    // endAction, so OK stays disabled.
                    if (!isVisible) return@launch
                    delay(100)
                    // the last selected star ends the sequence
                    if (index >= r - 1) {
                        endAction?.let {
                            delay(600)
                            withContext(Dispatchers.Main) {
                                it.run()
                            }
                        }
                        return@launch
                    }
                }
            }
        } catch (exception: Exception) {
            // animation failures are ignored
        }
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
        // The hint is cancelled after super.dismiss(), so a hint that is running does not loop
        // after the dialog closes.
        if (hintAnimator.isRunning) {
            hintAnimator.cancel()
        }
    }
}
