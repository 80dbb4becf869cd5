package com.draratia.ui.activity.fitness

import androidx.lifecycle.lifecycleScope
import time.TimeUtils
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.launch

/**
 * 保存结果
 * */
fun FitnessGoActivity.doOver() {
    // The entity is read before the snapshot. When it is null nothing is stored, but the result
    // page still opens.
    val goEntity = FitnessGoActivity.fitnessService?.fitnessGoEntity
    doSnapshot { path ->
        lifecycleScope.launch {
            goEntity?.updateTime = TimeUtils.currentTimeMillis() //统计更新时间
            goEntity?.trackPath = path
            goEntity?.let {
                SQLDatabase.getInstance()
                    .getFitnessGoDao()
                    .update(it)
            }
            FitnessResultDetailActivity.startDirect(this@doOver, goEntity, false) {
                finish()
            }
        }
    }
}
