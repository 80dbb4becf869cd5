package com.facebook

import kotlinx.coroutines.Job

/**
 * The app's own download record of one workout move (not Facebook SDK code; the class keeps the
 * shrunk name its users call): [a] the move's name, [b] the path of its downloaded animation,
 * [c] its duration in seconds, [d] its position in the workout, [e] ends when the download ends.
 */
class i {
    var a: String = ""
    var b: String? = null
    var c = 0
    var d = 0
    var e: Job = Job()
}
