package com.draratia.ui.widget.train

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The vertical course list; [source] tells a course's detail page where the list is shown (a
 * course opened from the home page is tagged [Source.Home]).
 */
class TrainCourseVerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Source { Home, Other }

    var source = Source.Other
}
