package com.draratia.repository

import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * Runs scienceActionCoroutine synchronously. The result and any error come back through the passed
 * ObjectRef holders.
 */
class LoadScienceAction(
    val scienceType: ScienceRepository.ScienceType,
    val resultHolder: Ref.ObjectRef<*>,
    val index: Int,
    val errorHolder: Ref.ObjectRef<*>,
) : () -> Unit {
    override fun invoke() {
        // Blocks the invoking thread until the coroutine completes.
        runBlocking {
            scienceActionCoroutine(
                scienceType,
                resultHolder,
                index,
                errorHolder
            )
        }
    }
}
