package com.draratia.ui.viewmodel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One move of a warm-up or stretch guide: its place ([index] of [total]), name, picture, length in
 * seconds ([duration]; [totalDuration] for the whole guide) and, once downloaded, the path of its
 * animation ([imagePath]). [scope] completes when the download has ended; [isPlaying] is set when
 * the move may start, [autoAdvance] when it came by itself after the previous one.
 */
class MotionGuideState {
    var index = 0
    var total = 1
    var name = ""
    var iconUrl = ""
    var duration = 0
    var totalDuration = 0
    var isPlaying = false
    var autoAdvance = false
    var autoLoop = false
    var needGuide = false
    var targetValue = 0
    var imagePath: String? = null

    /** The download reports its end here (success or failure). */
    val imageReady = MutableSharedFlow<Unit>(replay = 1)

    var scope: CompletableDeferred<Unit> = CompletableDeferred()

    override fun toString(): String = "MotionGuideState(index=$index, total=$total, name=$name, isPlaying=$isPlaying)"
}
