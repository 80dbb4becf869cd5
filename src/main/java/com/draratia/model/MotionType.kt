/*
 * Motion categories, each mapped to its own integer code.
 */
package com.draratia.model

enum class MotionType(val type: Int) {
    WARMUP(1), STRETCH(2),
}
