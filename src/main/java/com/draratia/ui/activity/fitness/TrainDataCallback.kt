package com.draratia.ui.activity.fitness

/** Told when a training started from the ready screen is finished, with the saved training's id. */
interface TrainDataCallback {
    fun complete(trainId: Long)
}
