package com.draratia.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.draratia.databinding.LayoutHomeHintBinding

/**
 * The short hint over the home page after a tap on the steps card: steps synced, counting paused
 * or resumed. It fades in, and [hideTask] fades it out again.
 */
class HomeHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Type { SYNC, PAUSE, RESUME }

    val binding: LayoutHomeHintBinding = LayoutHomeHintBinding.inflate(LayoutInflater.from(context), this, true)

    val hintHandler = Handler(Looper.getMainLooper())

    val hideTask = HintHideTask(0, this)

    init {
        binding.root.alpha = 0f
    }
}
