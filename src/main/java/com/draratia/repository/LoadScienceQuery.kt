package com.draratia.repository

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadScienceQuery(
    private val scienceType: ScienceRepository.ScienceType,
    private val result: Ref.ObjectRef<List<ArticlesEntity>?>,
    private val pageSize: Int,
    private val merged: Ref.ObjectRef<ArrayList<ArticlesEntity>>
) {
    suspend fun CoroutineScope.request() {
        val type = scienceType.value
        val scienceTypes = arrayListOf(
            ScienceRepository.ScienceType.Heart,
            ScienceRepository.ScienceType.Water,
            ScienceRepository.ScienceType.Walk
        )
        scienceTypes.remove(scienceType)
        result.element = SQLDatabase.getInstance().getArticlesDao().queryByTypeAndNoRead(type, pageSize)
        merged.element.addAll(result.element!!)

        // not enough unread articles of this type: fill up from the other types
        if (merged.element.isEmpty() || merged.element.size < pageSize) {
            val type = scienceTypes.first()
            scienceTypes.remove(type)
            val list = SQLDatabase.getInstance().getArticlesDao().queryByTypeAndNoRead(
                type.value,
                pageSize - merged.element.size
            )
            merged.element.addAll(list)
        }


        if (merged.element.isEmpty() || merged.element.size < pageSize) {
            val type = scienceTypes.first()
            if (type.value != scienceType.value) {
                val list = SQLDatabase.getInstance().getArticlesDao().queryByTypeAndNoRead(
                    type.value,
                    pageSize - merged.element.size
                )
                merged.element.addAll(list)
            }
        }
    }
}
