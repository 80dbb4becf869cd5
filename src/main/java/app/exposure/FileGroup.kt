package app.exposure

import java.io.File

/** The files of one video cache folder and how many of them the cache keeps. */
class FileGroup(val files: Array<File>?, val maxCount: Int) {
    companion object {
        const val MAX_REWARD = 5
        const val MAX_SPLASH = 3
        const val MAX_BRAND = 3
        const val MAX_DEFAULT = 10
    }
}
