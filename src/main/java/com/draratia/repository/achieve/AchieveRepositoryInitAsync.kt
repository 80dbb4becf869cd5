/*
 * Suspend extension on a coroutine scope that initialises the achievement repository.
 */
package com.draratia.repository.achieve

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initAsyncTask() {
    AchieveRepository.init()
}
