/*
 * Runs LoadScienceQuery.request synchronously as a no-argument function. The star-projected refs
 * are cast to typed refs, so results and errors come back through them. The casts are unchecked,
 * so a wrong element type only fails when read.
 */
package com.draratia.repository

import com.draratia.db.entity.ArticlesEntity
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

class LoadScienceAction(
    val scienceType: ScienceRepository.ScienceType,
    val resultHolder: Ref.ObjectRef<*>,
    val index: Int,
    val errorHolder: Ref.ObjectRef<*>,
) : () -> Unit {
    override fun invoke() {
        runBlocking {
            with(LoadScienceQuery(
                scienceType,
                resultHolder as Ref.ObjectRef<List<ArticlesEntity>?>,
                index,
                errorHolder as Ref.ObjectRef<ArrayList<ArticlesEntity>>
            )) { request() }
        }
    }
}
