/*
 * Keeps the stored article rows in step with the server and turns stored or fetched articles into
 * ScienceBean display lists with native ad slots placed between them. checkOnlineData decides
 * whether the stored rows can be used as they are, which needs a recorded load on the same day,
 * the same language suffix and the same user. When they cannot be used, it fetches fresh articles,
 * and mergeAndSaveArticles writes them in place of the old rows while keeping each article's read
 * flag. getCacheData and buildScienceBeans read rows or network results and place the ads.
 * pushBaseData picks one article for a notification and resets the pushed flags once every article
 * has been used.
 */
package com.draratia.repository

import android.util.Log
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.gson.reflect.TypeToken
import com.draratia.ad.AdControl
import com.draratia.business.faq.repository.FaqReqException
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.save
import com.draratia.model.DataType
import com.draratia.model.ScienceBean
import com.draratia.network.UserCenter
import com.draratia.network.entity.req.ArticlesReq
import com.draratia.network.entity.resp.Articles
import com.draratia.network.entity.resp.ArticlesResponse
import com.tencent.mmkv.MMKV
import app.network.ApiClient
import app.prefs.AppPrefs
import app.prefs.KeySuffixProvider
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import app.ui.AppDispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType

object ScienceRepository {
    /** Callers reach the repository through instance as well as by name. */
    val instance: ScienceRepository get() = this

    /**
     * The kinds of article lists; value is the article type stored on each row (FAQ articles are
     * stored under the FAQ source id).
     */
    enum class ScienceType(val value: Int) {
        All(0),
        Walk(1),
        Heart(2),
        Water(4),
        HEALTH(7),
        HEALTH_FAQ(100),
    }

    /**
     * Filled once in init from the indexed MMKV entries; it stays empty when nothing is stored or
     * the first read fails.
     */
    internal var readFaqIds: ArrayList<Int> = arrayListOf()
    /**
     * Language key suffix of the last fetch. checkOnlineData compares it with
     * KeySuffixProvider.keySuffix() to decide whether the stored rows still fit, and it clears
     * stored article contents when the suffix changed from a non-empty value. The setter writes
     * through to MMKV and falls back to the default instance when MmkvHolder has none.
     */
    var lastRequestLanguage: String? = MmkvHolder.getString("ScienceRepository_lastRequestLan", "", false)
        set(value) {
            field = value
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("ScienceRepository_lastRequestLan", field)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Id of the user the rows were fetched for, or -1 when nobody was signed in. A different
     * current user makes checkOnlineData fetch again. The setter writes through to the default
     * MMKV instance.
     */
    var lastRequestUserId = MmkvHolder.getLong("ScienceRepository_lastRequestUserId", 0L, true)
        set(value) {
            field = value
            try {
                MMKV.defaultMMKV().encode("ScienceRepository_lastRequestUserId", field)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    init {
        try {
            // The count is read first, then each id from the key with its index appended; a count
            // of 2 reads suffixes 0 and 1. An exception stops the loop but keeps the ids already
            // added.
            val save = MmkvHolder.getInt("SCIENCE_HEALTH_FAQ_READ_IDS_array_index", true)
            for (i in 0..< save) {
                val findId = MmkvHolder.getString("SCIENCE_HEALTH_FAQ_READ_IDS$i", true)
                if (!TextUtils.isEmpty(findId)) {
                    readFaqIds.add(GsonUtils.getGson().fromJson(findId, object : TypeToken<Int>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据科普文章列表生成列表数据（含广告位）
     */
    fun buildScienceBeans(
        articlesList: List<Articles>?, type: DataType, refresh: Boolean, keyword: String
    ): ArrayList<ScienceBean>? {
        // A null or empty input gives null rather than an empty list.
        if (articlesList.isNullOrEmpty()) return null
        val articles: ArrayList<ArticlesEntity> = arrayListOf()
        articles.addAll(articlesList.map { it.convert() })
        val scienceBeans: ArrayList<ScienceBean> = arrayListOf()
        if (articles.isNotEmpty()) {
            var index = 0
            articles.forEachIndexed { i, news ->
                //科普列表
                scienceBeans.add(ScienceBean(news))
                //广告
                if (AdControl.isAdEnabled(ADType.NATIVE, keyword)) {
                    if (refresh) {
                        if (i == 0) {
                            scienceBeans.add(ScienceBean(++index, type))
                        } else if (i % 6 == 0) {
                            scienceBeans.add(ScienceBean(++index, type))
                        }
                    } else {
                        if ((i + 1) % 6 == 0) {
                            scienceBeans.add(ScienceBean(++index, type))
                        }
                    }
                }
            }
            // Short lists get one more ad at the end. With 3 articles and refresh false, the loop
            // adds no ad, the size 3 is below 6 and the last bean is an article, so ad 1 is
            // appended. Nothing is appended when the last bean already has the given type.
            if (AdControl.isAdEnabled(ADType.NATIVE, keyword) && scienceBeans.size < 6) {
                if (scienceBeans.last().type != type) {
                    scienceBeans.add(ScienceBean(++index, type))
                }
            }
        }
        return scienceBeans
    }

    suspend fun getScienceList(
        page: Int,
        type: DataType,
        refresh: Boolean,
        keyword: String,
        scienceType: ScienceType = ScienceType.All,
        function: (ArrayList<ScienceBean>?) -> Unit
    ) {
        // secondCheck is true, so stored rows must come from the same day. The callback gets true
        // when stored rows are used or after a fetch has been merged, and null when the fetch
        // fails.
        checkOnlineData(
            false,
            true,
        ) { LoadDataCallback(function, page, type, refresh, keyword, scienceType, false).invoke(it) }
    }

    /**
     * Builds a science list from the stored articles on the app scope (LoadDataAction) and hands it
     * to [onResult]; null when nothing could be built.
     */
    fun loadData(
        onResult: (ArrayList<ScienceBean>?) -> Unit,
        page: Int,
        type: DataType,
        refresh: Boolean,
        keyword: String,
        scienceType: ScienceType,
        forceReload: Boolean,
    ) {
        AppDispatchers.appScope.launch {
            with(LoadDataAction(onResult, page, type, refresh, keyword, scienceType, forceReload)) { request() }
        }
    }

    /**
     * The recommendation list of one article kind, [page] unread articles topped up from the other
     * kinds, built on the app scope (LoadScienceTask).
     */
    fun loadScience(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        onResult: (ArrayList<ScienceBean>?) -> Unit,
        scienceType: ScienceType,
        page: Int,
    ) {
        AppDispatchers.appScope.launch {
            with(LoadScienceTask(isRefresh, isLoadMore, onResult, scienceType, page)) { request() }
        }
    }

    /**
     * 去除指定前缀或后缀
     */
    private fun removeAffixes(content: String, vararg removeStr:String): String {
        // Each affix is stripped at most once from the start and once from the end, in the order
        // given. For example, "##a##" with "##" gives "a", while "####a" becomes "##a".
        var c = content
        removeStr.forEach {
            if (c.startsWith(it))
                c = c.substring(it.length)
            if (c.endsWith(it))
                c = c.substring(0,c.length - it.length)
        }
        return c
    }

    /**
     * 获取FAQ列表数据
     * @param page 数量,小于等于0时为整个列表
     * @param scienceType 查询类型
     * 优先加载本地数据
     */
    suspend fun getCacheData(
        page: Int, type: DataType, refresh: Boolean, keyword: String, scienceType: ScienceType, forceReload: Boolean
    ): ArrayList<ScienceBean>? {
        // A positive page with one kind reads only that kind's unread rows, and a positive page
        // with All uses query(0). A page of 0 or below reads every row of the kind, or every row.
        val allList = when{
            page > 0 -> {
                when {
                    scienceType != ScienceType.All ->{
                        LogUtil.log(Log.ASSERT, "getCacheData 2", null, false)
                        SQLDatabase.getInstance().getArticlesDao().queryByScienceTypeAndNoRead(scienceType.value)
                    }
                    else -> {
                        LogUtil.log(Log.ASSERT, "getCacheData 5", null, false)
                        SQLDatabase.getInstance().getArticlesDao().query(0)
                    }
                }
            }
            else -> {
                when {
                    scienceType != ScienceType.All -> {
                        LogUtil.log(Log.ASSERT, "getCacheData 1", null, false)
                        SQLDatabase.getInstance().getArticlesDao().queryByScienceType(scienceType.value)
                    }
                    else -> {
                        LogUtil.log(Log.ASSERT, "getCacheData 4", null, false)
                        SQLDatabase.getInstance().getArticlesDao().queryAll()
                    }
                }
            }
        }
        LogUtil.log(Log.ASSERT, "getCacheData 3", null, false)
        val tempList: ArrayList<ArticlesEntity> = arrayListOf()
        // Only rows whose pushFlag is 0 are listed.
        tempList.addAll(allList.filter { it.pushFlag == 0 })
        var adIndex = 0
        // Null only when the database has no rows and the device is offline. With a connection, or
        // when every row is filtered out by pushFlag, the result is an empty list.
        if (allList.isEmpty() && !NetworkUtils.isConnected()) {
            return null
        }
        val scienceBeans: ArrayList<ScienceBean> = arrayListOf()
        if (tempList.isNotEmpty()) {
            if (scienceType == ScienceType.All) {
                //类型5置顶
                val eTags = tempList.filter {
                    // For All, rows of type 5 move to the front in their original order. Type 5
                    // has no ScienceType entry but is in the default type list used for pushes.
                    it.type == 5
                }
                if (eTags.isNotEmpty()) {
                    tempList.removeAll(eTags)
                    tempList.addAll(0, eTags.toList())
                }
            }

            // A positive page acts as a count: only the first page rows are kept, counted after
            // type 5 has moved to the front.
            val etList = if (page > 0) {
                tempList.take(page)
            } else {
                tempList
            }
            val sortEtList: ArrayList<ArticlesEntity> = arrayListOf()

            // Reordering happens only for a full list (page of 0 or below) with forceReload. Rows
            // whose isRead is neither 0 nor 1 are left out of the reordered list.
            if (page > 0 || !forceReload) {
                sortEtList.addAll(etList)
            } else {
                // 未读在前，已读在后
                val sort1 = arrayListOf<ArticlesEntity>()
                val sort2 = arrayListOf<ArticlesEntity>()
                sort1.addAll(etList.filter { it.isRead == 1 }.toList())
                sort2.addAll(etList.filter { it.isRead == 0 }.toList())
                if (sort2.isNotEmpty()) {
                    sortEtList.addAll(sort2.toList())
                }
                if (sort1.isNotEmpty()) {
                    sortEtList.addAll(sort1.toList())
                }
            }
            // Uses the same ad spacing as buildScienceBeans, but without the short-list top-up.
            sortEtList.forEachIndexed { i, news ->
                //科普列表
                scienceBeans.add(ScienceBean(news))
                //广告
                if (AdControl.isAdEnabled(ADType.NATIVE, keyword)) {
                    if (refresh) {
                        if (i == 0) {
                            scienceBeans.add(ScienceBean(++adIndex, type))
                        } else if (i % 6 == 0) {
                            scienceBeans.add(ScienceBean(++adIndex, type))
                        }
                    } else {
                        if ((i + 1) % 6 == 0) {
                            scienceBeans.add(ScienceBean(++adIndex, type))
                        }
                    }
                }
            }
        }
        return scienceBeans
    }

    suspend fun getPushData(loadImage: Boolean = false, useFlag: Boolean = false, typeList: List<Int>? = null): Pair<ArticlesEntity?, Boolean> {
        // A load time of 0 means no articles were ever merged. The list is then fetched here in
        // place, with the given types or 1, 2, 4, 5 and 7, before a candidate is picked. A missing
        // body leaves the database untouched.
        if (AppPrefs.lastLoadArticlesTime == 0L) {
            val call = ApiClient.api.getArticleListCall(ArticlesReq(typeList?.toTypedArray() ?: arrayOf(1,2,4,5,7)))
            val resp = call.execute().body()
            val data = resp?.data
            if (data != null) {
                mergeAndSaveArticles(data)
            }
        }
        return pushBaseData(loadImage, useFlag, typeList).apply {
            LogUtil.log(Log.ASSERT, "getPushData ${first?.type}", null, false)
        }
    }

    suspend fun pushBaseData(loadImage: Boolean, useFlag: Boolean, typeList: List<Int>?): Pair<ArticlesEntity?, Boolean> {
        // secondCheck false drops the same-day rule, so stored rows count whenever any load is
        // recorded and the language and user match. Otherwise a fetch starts and this call returns
        // (null, true) without picking an article.
        if (!checkOnlineData(false, false, null)) {
            return null to true
        }
        var allList = if (useFlag) {
            SQLDatabase.getInstance().getArticlesDao().queryFlag()
        } else {
            SQLDatabase.getInstance().getArticlesDao().query(0, 0, typeList ?: listOf(1,2,4,5,7))
        }
        if (useFlag) {
            androidx.credentials.provider.TextHelpers.logNumber("articles====> ", "scpbOut_StepNotifyPush", allList.size, Log.ERROR, false)
        }
        val validList: ArrayList<ArticlesEntity> = arrayListOf()
        // When every article has been pushed, the `pushed` flags are reset to 0 and saved. The
        // candidates are then queried again with the same filter, so the cycle starts over.
        if (allList.isNullOrEmpty()) {
            // 全部推送过后重置推送状态
            allList = SQLDatabase.getInstance().getArticlesDao().queryAll()
            allList.forEach {
                it.isPushed = 0
            }
            SQLDatabase.getInstance().getArticlesDao().save(*allList.toTypedArray())
            allList = if (useFlag) {
                SQLDatabase.getInstance().getArticlesDao().queryFlag()
            } else {
                SQLDatabase.getInstance().getArticlesDao().query(0, 0, typeList ?: listOf(1,2,4,5,7))
            }
        }
        // If the query after the reset is still empty, queryNoPush is the last source of
        // candidates.
        if (allList.isNullOrEmpty()) {
            SQLDatabase.getInstance().getArticlesDao().queryNoPush(0, typeList ?: listOf(1,2,4,5,7))?.apply {
                validList.addAll(this)
            }
        } else {
            validList.addAll(allList)
        }
        val article = if (validList.isNullOrEmpty()) {
            null
        } else {
            // The first candidate is taken. With loadImage, its picture is fetched as a 300×300
            // bitmap and waited for. If that throws, the exception is swallowed before isPushed is
            // set, so the article is returned but stays unpushed in the database.
            validList.toList().first().apply {
                try {
                    if (loadImage) {
                        imageBmp = Glide.with(Ktx.appContext)
                            .asBitmap().load(imgUrl).submit(300,300).get()
                    }
                    isPushed = 1
                    SQLDatabase.getInstance().getArticlesDao().insertOrUpdate(this)
                } catch (e: Exception) {
                }
            }
        }
        // The second value is false only when no candidate was found. It is true when an article
        // is returned or when a fetch was needed.
        if (article == null) {
            return null to false
        }
        return article to true
    }

    /**
     * 同一天、同一语言、同一用户已加载过时直接使用缓存，否则联网拉取
     *
     * 返回 true 直接使用缓存
     */
    suspend fun checkOnlineData(
        forceRequest: Boolean,
        secondCheck: Boolean,
        function: ((Boolean?) -> Unit)?
    ): Boolean {
        // Stored rows are used only when all of these hold: no forced request, a recorded load
        // time, the same day unless secondCheck is false, the same language suffix and the same
        // user id. Data loaded yesterday with secondCheck true falls through to a new request.
        if (!forceRequest && AppPrefs.lastLoadArticlesTime != 0L //有加载记录
            && (DateUtils.isSameDay(
                AppPrefs.lastLoadArticlesTime,
                TimeUtils.now()
            ) || !secondCheck)
            && lastRequestLanguage == KeySuffixProvider.keySuffix()
            && lastRequestUserId == (UserCenter.currentUser?.id ?: -1L)
        ) {
            function?.invoke(true)
            return true//直接使用缓存
        }
        if (lastRequestLanguage != KeySuffixProvider.keySuffix() && !TextUtils.isEmpty(
                lastRequestLanguage
            )
        ) {
            // Stored article contents are cleared only when the suffix changed from a non-empty
            // value. An empty stored suffix keeps them.
            SQLDatabase.getInstance().getArticlesContentDao().deleteAll()
        }
        //新数据
        val call = ApiClient.request { CheckOnlineArticlesRequest().request(this) }
        if (call.error == null) {
            val data = call.data
            if (data != null) {
                lastRequestLanguage = KeySuffixProvider.keySuffix()
                lastRequestUserId = (UserCenter.currentUser?.id ?: -1L)
                // The merge runs on a separate coroutine, so this method returns false before the
                // rows are saved. function(true) is called only after the merge finishes.
                AppDispatchers.scope.launch {
                    mergeAndSaveArticles(data)
                    function?.invoke(true)
                }
            }
        }
        // A failed request, or one without data, reports null to `function`.
        if (call.error != null || call.data == null) {
            function?.invoke(null)
        }
        // False means the stored rows were not used as they are, whether the fetch succeeded or
        // failed.
        return false
    }

    /**
     * 合并并保存文章列表，保留已读状态
     */
    suspend fun mergeAndSaveArticles(n: ArticlesResponse) {
        // An empty response changes nothing, not even the load time or the language.
        if (n.list.isNullOrEmpty()) return
        AppPrefs.lastLoadArticlesTime = TimeUtils.now()
        lastRequestLanguage = KeySuffixProvider.keySuffix()
        // Read flags are kept by id: an article stored with isRead 1 comes back read, and a new id
        // starts at 0. Only isRead is carried over; the other columns come from convert().
        val isReadMaps = hashMapOf<Int, Int>()
        SQLDatabase.getInstance().getArticlesDao().queryAll().forEach {
            isReadMaps[it.id] = it.isRead
        }
        val articles = arrayListOf<ArticlesEntity>()
        n.list?.forEach {
            val en = it.convert()
            en.isRead = isReadMaps[it.id] ?: 0
            articles.add(en)
        }
        // Every old row is deleted before the new ones are saved, so articles missing from the
        // response are gone afterwards. The user id is not updated here.
        SQLDatabase.getInstance().getArticlesDao().deleteAll()
        SQLDatabase.getInstance().getArticlesDao().save(*articles.toTypedArray())
    }

    /**
     * 获取科普列表数据
     * 网络拉取数据
     */
    suspend fun requestArticles(language: Int): List<Articles>? {
        val call = ApiClient.request { RequestArticlesCall(language)(this) }

        val data = call.data
        val error = call.error
        // An error is rethrown as FaqReqException with the original as its cause. A response
        // without data gives null.
        if (error != null) {
            throw FaqReqException(error.localizedMessage, error)
        }
        return data?.list
    }

    suspend fun requestScienceFilterRead(): List<Articles>? {
        val call = ApiClient.execute { RequestScienceFilterCall()(this) }
        val data = call.data
        val error = call.error
        // Unlike requestArticles, an error gives null rather than an exception. A response without
        // an inner data holder also gives null.
        if (error != null) {
            return null
        }
        val t = data?.data
        if (t != null) {
            return t.list
        }
        return null
    }
}
