/*
 * Defines the Room row for one article in the list, along with a runtime-only bitmap and a way to
 * refresh the row from a content record. The top-level functions send writes of these rows through
 * ArticlesEntityArrayRunnable, either on a coroutine or inside a Room transaction.
 * insertOrUpdateQuietly performs the raw DAO write.
 */
package com.draratia.db.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.jvm.Transient
import android.os.Looper
import com.draratia.db.SQLDatabase
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var imgUrl: String?,
    var bgColor: String?,
    var title:String="",
    var orderNum: Int,
    var version: Int,
    var isRead: Int,
    var content: String?,
    var isPushed: Int=0,
    @ColumnInfo(defaultValue = "0")
    var pushFlag: Int=0
){
    @Ignore
    @Transient
    var imageBmp: Bitmap? = null

    /**
     * Copies the display fields only. id, type, isRead, isPushed and pushFlag keep their values,
     * and a null title becomes "".
     */
    fun resetData(dbData: HealthFaqArticlesContentEntity){
        imgUrl=dbData.imgUrl
        bgColor=dbData.bgColor
        title=dbData.title?:""
        orderNum=dbData.orderNum
        version=dbData.version
        content=dbData.content
        content = dbData.content

    }

}

/**
 * On the main thread the write is launched on AppCoroutineScope and this returns before it
 * finishes. On any other thread it runs synchronously.
 */
fun ArticlesDao.save(vararg mood: ArticlesEntity) {
    val runnable = ArticlesEntityArrayRunnable(this, mood, 0)
    if (Looper.getMainLooper() == Looper.myLooper()) {
        AppCoroutineScope.instance.launch {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}

/** Runs [insertOrUpdateQuietly] inside one transaction. */
fun saveInTransaction(dao: ArticlesDao, mood: Array<out ArticlesEntity>) {
    SQLDatabase.getInstance().runInTransaction(ArticlesEntityArrayRunnable(dao, mood, 1))
}

/**
 * Exception is caught, so Errors still propagate. The returned row ids are discarded.
 */
fun insertOrUpdateQuietly(dao: ArticlesDao, mood: Array<out ArticlesEntity>) {
    // 插入失败时忽略
    try {
        dao.insertOrUpdate(*mood)
    } catch (e: Exception) {
    }
}
