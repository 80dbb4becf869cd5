package support

import android.graphics.PointF

/**
 * One parallelogram of ParallelogramProgressBar: its four corners, the points where the filled
 * part ends on the top and bottom edges, and how full it is ([value], 0 to 100).
 */
class IntegerTypeToken {
    val leftTop = PointF()
    val leftBottom = PointF()
    val rightBottom = PointF()
    val rightTop = PointF()
    val middleTop = PointF()
    val middleBottom = PointF()
    var value = 0f
}
