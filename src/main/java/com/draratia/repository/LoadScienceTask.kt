package com.draratia.repository

import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadScienceTask(
    private val isRefresh: Boolean,
    private val isLoadMore: Boolean,
    private val callback: (ArrayList<ScienceBean>?) -> Unit,
    private val scienceType: ScienceRepository.ScienceType,
    private val pageSize: Int
) {

    suspend fun CoroutineScope.request(){
        val list: ArrayList<ScienceBean> = ArrayList()
        val merged = Ref.ObjectRef<ArrayList<ArticlesEntity>>().also { it.element = ArrayList() }
        val result = Ref.ObjectRef<List<ArticlesEntity>?>()

        val action = LoadScienceAction(scienceType, result, pageSize, merged)
        action.invoke()

        if (merged.element.isEmpty() && isRefresh) { // no unread articles left: reset the read flags and query again
            val articlesList = SQLDatabase.getInstance().getArticlesDao().queryAll()
            articlesList.forEach { articles ->
                articles.isRead = 0
            }
            SQLDatabase.getInstance().getArticlesDao().insertOrUpdate(*articlesList.toTypedArray())
            action.invoke()
        }
        result.element = merged.element.sortedWith(ItemSortComparator(1))
        result.element!!.forEachIndexed { index, item ->
            val science = ScienceBean(item)
            list.add(science)
        }
        if (!isLoadMore) {
            list.add(ScienceBean(-1, DataType.More_Science))
        }
        callback.invoke(list)
    }

}
