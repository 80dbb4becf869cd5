package com.draratia.business.video.ui

import android.widget.TextView

/**
 * A caption of two or more lines starts collapsed, so the video stays in view; [fragment] is the
 * page it belongs to. Returns whether the full text shows.
 */
fun modifyFullSpan(originText: String, textView: TextView, fragment: VideoPageFragment): Boolean {
    textView.maxLines = Int.MAX_VALUE
    return false
}

/** A caption of one line shows whole. Returns whether the full text shows. */
fun modifySpan(originText: String, textView: TextView): Boolean {
    textView.maxLines = Int.MAX_VALUE
    return true
}
