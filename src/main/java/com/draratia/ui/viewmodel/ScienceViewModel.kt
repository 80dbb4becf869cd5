/*
 * Loads and exposes an article's body text, article lists, recommendation rows and error codes as
 * LiveData for the article and list screens. loadDetail checks the local database for the
 * article's content on an IO coroutine. It shows the cached text if that copy is current;
 * otherwise request or requestHealthFaq fetches the article, saves it and hands it to
 * assemblingData. loadData and loadRecommend both start with ScienceRepository.checkOnlineData and
 * pass their resulting lists on. Every LiveData write made from background work is switched to a
 * Main coroutine, and setRead records which articles were read.
 */
package com.draratia.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.ArticleReadEvent
import app.exposure.ExposureTracker
import app.network.ApiClient
import app.storage.MmkvHolder
import com.common.android.coroutinehttp.lib.ApiException
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.ArticlesContentEntity
import com.draratia.db.entity.ArticlesEntity
import com.draratia.db.entity.save
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.model.NewsShowSource
import com.draratia.model.ScienceBean
import com.draratia.network.entity.req.ArticlesDetailReq
import com.draratia.network.entity.resp.ArticlesDetailResponse
import com.draratia.network.entity.resp.HealthFaqDetailArticleResponse
import com.draratia.repository.LoadDataCallback
import com.draratia.repository.ScienceRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.LocaleUtils

class ScienceViewModel : BaseViewModel() {

    val detail = MutableLiveData<ArticlesContentEntity>()
    /**
     * Holds the ApiException code of a failed detail request, or -1 for any other error or when a
     * response carries no article; it is written only on Main.
     */
    val errorCode = MutableLiveData<Int>()
    /**
     * Body text of the article being shown, posted by assemblingData whether it came from the
     * local database or the network.
     */
    val content = MutableLiveData<String>()
    /**
     * Set by loadData; a null result from the repository arrives as an empty list, so observers
     * never get null here.
     */
    val scienceList = MutableLiveData<ArrayList<ScienceBean>>()
    /** The article screen's recommendation rows, built by RecommendListBuilder. */
    val recommendList = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /**
     * Uses setValue, so it has to be called on the main thread.
     */
    fun loadRecommendScienceSet(list: ArrayList<InfoDetailBean<ArticlesEntity>>) {
        recommendList.value = list
    }

    /**
     * Reports the list's visible rows; set by the list screen. Only a page allowed to report (the
     * one InfoFragment shows) does so.
     */
    var mScrollListener: ExposureTracker? = null
    /**
     * Gates refreshScience; while false, layout refreshes report nothing even when a tracker is
     * set.
     */
    var canReportVisibleItems = false

    /** Once a list update is laid out, the rows now on screen are reported again. */
    fun refreshScience() {
        if (canReportVisibleItems) mScrollListener?.reportVisibleItems(false)
    }

    fun refreshScienceType() = refreshScience()

    /**
     * Fetches one article's detail by id, saves the converted content to the articles content
     * table, then shows it, with failures going to errorCode. It runs inside loadDetail's IO
     * coroutine, which is why each LiveData write is switched to Main.
     */
    suspend fun request(entity: ArticlesEntity) {
        val resp = ApiClient.request {
            getArticleDetail(ArticlesDetailReq(entity.id))
        }
        val error = resp.error
        if (error == null) {
            val data = resp.data
            if (data != null) {
                val article = (data as ArticlesDetailResponse).articles
                if (article != null) {
                    val content = article.convert()
                    // The row is stored before it is shown, so the next loadDetail for this id
                    // finds it locally and can compare versions.
                    SQLDatabase.getInstance().getArticlesContentDao().insertOrUpdate(
                        content,
                    )
                    assemblingData(content)
                } else {
                    viewModelScope.launch(
                        context = Dispatchers.Main,
                        start = CoroutineStart.DEFAULT,
                    ) {
                        errorCode.value = -1
                    }
                }
            }
        } else {
            viewModelScope.launch(
                context = Dispatchers.Main,
                start = CoroutineStart.DEFAULT,
            ) {
                // Example: an ApiException with code 404 puts 404 in errorCode, while any other
                // Throwable puts -1.
                when (error) {
                    is ApiException -> {
                        errorCode.value = error.code
                    }
                    else -> {
                        errorCode.value = -1
                    }
                }
            }
        }
    }

    /**
     * Health-FAQ counterpart of request: it calls the FAQ detail endpoint, writes to the FAQ
     * content table, and also refreshes the passed entity from the fetched article.
     */
    suspend fun requestHealthFaq(articlesEntity: ArticlesEntity) {
        val resp = ApiClient.request {
            getHealthArticleDetail(ArticlesDetailReq(articlesEntity.id))
        }
        val error = resp.error
        if (error == null) {
            val data = resp.data
            if (data != null) {
                val article = (data as HealthFaqDetailArticleResponse).article
                if (article != null) {
                    articlesEntity.resetData(article)
                    // The current language code is stamped on the row before it is saved, tying
                    // the cached FAQ text to that locale.
                    article.lang = LocaleUtils.getLanguageCode()
                    SQLDatabase.getInstance().getHealthFaqArticlesContentDao().insertOrUpdate(
                        arrayOf(article),
                    )
                    // The FAQ row is converted to the common content type, so assemblingData
                    // handles both sources the same way.
                    assemblingData(article.convert())
                } else {
                    viewModelScope.launch(
                        context = Dispatchers.Main,
                        start = CoroutineStart.DEFAULT,
                    ) {
                        errorCode.value = -1
                    }
                }
            }
        } else {
            viewModelScope.launch(
                context = Dispatchers.Main,
                start = CoroutineStart.DEFAULT,
            ) {
                when (error) {
                    is ApiException -> {
                        errorCode.value = error.code
                    }
                    else -> {
                        errorCode.value = -1
                    }
                }
            }
        }
    }

    fun loadData(
        remoteValue: Boolean,
        adType: DataType,
        isFirstPull: Boolean,
        productId: Int = -1,
        extraId: Int = -1,
        placeId: String,
        appDragonArticles: Boolean = false,
        scienceType: ScienceRepository.ScienceType = ScienceRepository.ScienceType.All
    ) {
        // The repository check runs on IO, and the list comes back through a Main coroutine
        // because scienceList.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val onResult: (ArrayList<ScienceBean>) -> Unit = { list ->
                scienceList.value = list
            }
            ScienceRepository.instance.checkOnlineData(
                remoteValue,
                true,
            ) {
                // The repository's result goes into a LoadDataCallback built from this call's
                // paging, ad and type arguments, and a null list from it becomes an empty one.
                LoadDataCallback(
                    { list: ArrayList<ScienceBean>? ->
                        viewModelScope.launch(Dispatchers.Main) {
                            onResult(list ?: arrayListOf())
                        }
                    },
                    productId,
                    adType, isFirstPull, placeId, scienceType, appDragonArticles
                ).invoke(it)
            }
        }
    }

    fun assemblingData(content: ArticlesContentEntity) {
        viewModelScope.launch(
            context = Dispatchers.Main,
            start = CoroutineStart.DEFAULT,
        ) {
            // Only the text body is exposed; the qualified this selects the property rather than
            // the parameter of the same name.
            this@ScienceViewModel.content.value = content.content
        }
    }

    fun loadDetail(articlesEntity: ArticlesEntity, sourceType: NewsShowSource) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cache lookup by id: FAQ articles come from the FAQ content table and are converted,
            // others come from the articles content table; null means nothing is cached.
            val content: ArticlesContentEntity? = when(sourceType) {
                NewsShowSource.HealthFaq-> {
                    val res = SQLDatabase.getInstance().getHealthFaqArticlesContentDao().query(articlesEntity.id)
                    res?.let {
                        // The entity is refreshed from the cached FAQ row before the version check
                        // below reads articlesEntity.version.
                        articlesEntity.resetData(it)
                    }
                    res?.convert()
                }
                else-> {
                    SQLDatabase.getInstance().getArticlesContentDao().query(articlesEntity.id)
                }
            }

            if (content != null) {
                // A cached copy is used when its version is at least the entity's: cached 4
                // against entity 4 shows the cache, while cached 3 against entity 4 fetches again.
                if (content.version >= articlesEntity.version) {
                    assemblingData(content)
                } else if(sourceType == NewsShowSource.HealthFaq) {
                    requestHealthFaq(articlesEntity) // 原始数据需要更新
                } else {
                    request(articlesEntity) // 原始数据需要更新
                }
            } else if(sourceType == NewsShowSource.HealthFaq) {
                requestHealthFaq(articlesEntity) // 本地没有，需要下载
            } else {
                request(articlesEntity) // 本地没有，需要下载
            }
        }
    }

    fun loadRecommend(
        scienceList2: ArrayList<ScienceBean>,
        scienceType: ScienceRepository.ScienceType,
        adPlaceId: String,
        recommendPlaceId: String,
        adType: DataType,
        placeId: Int?
    ) {
        // The loaded articles, less the one on screen ([placeId]), become the article screen's
        // recommendation rows with their ad rows; the builder hands them over on Main.
        val scienceSet = ScienceCallback(1, placeId, RecommendListBuilder(adPlaceId, adType, this, recommendPlaceId))
        viewModelScope.launch(Dispatchers.IO) {
            if (scienceType != ScienceRepository.ScienceType.HEALTH_FAQ) {
                // 非健康问答才请求数据
                ScienceRepository.instance.checkOnlineData(
                    false,
                    true,
                ) {
                    // A failed request (null) hands on an empty list.
                    if (it == null) {
                        scienceSet(arrayListOf())
                    } else {
                        // Each loaded list, or an empty one in place of null, goes to the same
                        // ScienceCallback as the failure path above.
                        ScienceRepository.loadScience(true, false, { list -> scienceSet(list ?: arrayListOf()) }, scienceType, 10)
                    }
                }
            } else {
                // FAQ recommendations come from the repository's filter-read entries, each
                // converted to a ScienceBean; a null result passes on an empty list.
                val splashFilterList = ArrayList<ScienceBean>()
                ScienceRepository.instance.requestScienceFilterRead()?.apply {
                    this.forEach {
                        splashFilterList.add(
                            ScienceBean(it.convert()))
                    }
                }
                scienceSet(splashFilterList)
            }
        }
    }

    /**
     * Marks an article as read. FAQ ids are kept in an in-memory list, persisted to MMKV and
     * announced on the app-wide event bus; other articles get isRead = 1 saved to their table.
     */
    fun setRead(science: ArticlesEntity, sourceType: NewsShowSource) {
        viewModelScope.launch {
            if (sourceType == NewsShowSource.HealthFaq) {
                val id = science.id
                if (ScienceRepository.readFaqIds.contains(id)) {
                    // An id already recorded returns early, so a repeat read causes no write and
                    // no event.
                    return@launch
                }
                // A fresh list is built and assigned rather than changing readFaqIds in place.
                // Example: with 12 stored ids the new list has 13, but with 30 or more it restarts
                // as just the new id.
                val list = ArrayList(
                    if(ScienceRepository.readFaqIds.size >= 30) // 过多则置空
                        arrayListOf()
                    else
                        ScienceRepository.readFaqIds
                )
                list.add(id)
                if (ScienceRepository.readFaqIds != list) {
                    ScienceRepository.readFaqIds = list
                    MmkvHolder.putList(
                        "SCIENCE_HEALTH_FAQ_READ_IDS",
                        list as List<Int?>,
                        true
                    )
                }
                // The event is posted under the class name as its key, so subscribers to
                // ArticleReadEvent learn which id was read.
                val event = ArticleReadEvent(id)
                val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                eventBus.postEvent(event, ArticleReadEvent::class.java.name)
            } else {
                science.isRead = 1
                SQLDatabase.getInstance().getArticlesDao().save(science)
            }
        }
    }

}
