/*
 * Opens FitnessResultShareActivity for the current record, passing id 0 when goEntity is null.
 */
package com.draratia.ui.activity.fitness

import com.draratia.ui.activity.fitness.share.FitnessResultShareActivity

fun FitnessResultDetailActivity.shareResult() {
    FitnessResultShareActivity.share(this, goEntity?.id ?: 0L)
}
