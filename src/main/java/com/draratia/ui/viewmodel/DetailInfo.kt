package com.draratia.ui.viewmodel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One move of a workout's introduction: its position ([code] of [id] moves), name ([subtitle]),
 * description ([unit]), cover picture URL ([title]) and, once downloaded, the path of its animation
 * ([summary]). [enabled] is set when the download has finished, so the animation can play.
 */
class DetailInfo {
    var code = 0
    var id = 1
    var subtitle = ""
    var unit = ""
    var title = ""
    var summary: String? = null
    var enabled = false

    /** Completed when the download has ended, either way. */
    var job: CompletableJob = Job()

    /** The download reports its end here (success or failure). */
    val detail = MutableSharedFlow<Unit>(replay = 1)

    override fun toString(): String = "DetailInfo(code=$code, id=$id, subtitle=$subtitle, summary=$summary, enabled=$enabled)"
}
