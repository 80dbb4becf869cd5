/*
 * Writes MotionResultActivity's current motion back through the motion DAO's update.
 */
package com.draratia.ui.activity.track

import com.draratia.db.SQLDatabase

suspend fun saveMotion() {
    SQLDatabase.getInstance().getMotionDao().update(MotionResultActivity.motion!!)
}
