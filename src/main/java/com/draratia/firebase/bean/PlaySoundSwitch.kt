/*
 * Per-category push sound flags held as Ints; games, task-complete and supplement pushes default
 * to 1.
 */
package com.draratia.firebase.bean

data class PlaySoundSwitch (
    val gamesPush : Int = 1,
    val taskCompletePush : Int = 1,
    val startTaskPush : Int = 0,
    val normalPush : Int = 0,
    val supplementPush : Int = 1,
)
