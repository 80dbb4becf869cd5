package com.facebook

import kotlinx.coroutines.Job

/**
 * The app's own download record of one workout move (not Facebook SDK code, though it sits in
 * this package): [name] the move's name, [animationPath] the path of its downloaded
 * animation, [duration] its duration in seconds, [position] its position in the workout,
 * [downloadJob] ends when the download ends.
 */
class MoveDownloadInfo {
    var name: String = ""
    var animationPath: String? = null
    var duration = 0
    var position = 0
    var downloadJob: Job = Job()
}
