/*
 * Shows one science or health FAQ article. start caches the article in a static map and opens the
 * screen behind an interstitial ad; initView reads the article back by id and lists its head row,
 * and initData asks ScienceViewModel for the body. extractImages swaps image tags for UUID
 * placeholders mapped to their URLs. layoutContent then splits the body text through checkImage
 * and checkLink into text, image and link rows and requests recommendations. The static fields
 * insSource and isTransition carry the launch source and the transition choice from start to the
 * new instance.
 */
package com.draratia.ui.activity.science

import androidx.recyclerview.widget.LinearLayoutManager
import app.init.GcsFileSuccessItem
import science.ExposureConfig
import android.widget.TextView
import android.view.ViewGroup
import com.draratia.ui.adapter.BaseDataAdapter
import com.tencent.mmkv.MMKV
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import app.prefs.AppPrefs
import time.TimeUtils
import com.frame.work.ext.util.dLog
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityScienceDescBinding
import com.draratia.db.entity.ArticlesEntity
import com.draratia.model.DataType
import com.draratia.model.InfoDetailBean
import com.draratia.model.NewsShowSource
import com.draratia.report.EventReport
import com.draratia.repository.ScienceRepository
import com.draratia.ui.adapter.ScienceDetailAdapter
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.ScienceViewModel
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

class ScienceDetailActivity : ToolbarActivity<ScienceViewModel>() {

    override fun createContentView(): View = mViewBind.root

    /**
     * Inflated in createRootView; reading it any earlier throws, because it is lateinit.
     */
    lateinit var mViewBind: ActivityScienceDescBinding

    /**
     * Null when the launch id is missing or not in the static cache. In that case no load happens
     * and the no-network view stays visible.
     */
    internal var article: ArticlesEntity? = null

    internal var startTime = 0L

    /**
     * Resolved in initView. It selects the cache map, the recommendation type and the ad place
     * ids.
     */
    var source: NewsShowSource = NewsShowSource.Science

    internal val adapter by lazy {
        // Built on first use by the shared initializer: attached to the list with its spacing,
        // a top spacer and the click dispatcher.
        GcsFileSuccessItem(this, 3).invoke() as ScienceDetailAdapter
    }

    /**
     * Every result that ends a detail load (error, body or list) stops the refresh spinner that
     * initData started. Recommendations arrive later and leave the spinner alone.
     */
    override fun createObserver() {
        viewModel.errorCode.observe(this) {
            mViewBind.swipeRefresh.isRefreshing = false
            // A failed load shows the no-network view.
            ExposureConfig(this, 1).invoke(it)
        }
        viewModel.content.observe(this) {
            mViewBind.swipeRefresh.isRefreshing = false
            // The body is laid out into text, image and link rows under the head row.
            ExposureConfig(this, 2).invoke(it)
        }
        viewModel.scienceList.observe(this) {
            mViewBind.swipeRefresh.isRefreshing = false
        }
        viewModel.recommendList.observe(this) {
            ExposureConfig(this, 3).invoke(it)
        }
    }

    override fun createViewModel(): ScienceViewModel = ScienceViewModel()

    override fun createRootView(): View {
        // Inflated before the base call, so createContentView finds mViewBind already set if it is
        // invoked from there.
        mViewBind = ActivityScienceDescBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    /**
     * Serves both the first load and pull-to-refresh. With no article it does nothing at all.
     */
    override fun initData() {
        val articlesEntity = article
        if (articlesEntity != null) {
            mViewBind.swipeRefresh.isRefreshing = true
            viewModel.loadDetail(articlesEntity, source)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Usage is counted from the static insSource, which still holds the value start last set,
        // because source is not yet resolved from the intent.
        if (insSource != NewsShowSource.HealthFaq) {
            EventReport.trackAdCore("Sum_Science_Use")
        } else {
            EventReport.trackAdCore("Sum_HealthFaq_Use")
        }
        setTitleText("")
        MMKV.defaultMMKV().encode("key_last_use_science_time", TimeUtils.today())
        // Postponed here and resumed in layoutContent once the body rows are set, so the shared
        // elements animate into the final layout.
        if (isTransition) {
            postponeEnterTransition()
        }
        (intent.getSerializableExtra(KEY_TYPE) as? NewsShowSource ?: insSource)?.let {
            source = it
        }
        val id = intent.getStringExtra(KEY_DATA)
        if (id != null) {
            // The map is chosen by the same HealthFaq test that start used to fill it, so both
            // sides must agree or the lookup returns null.
            article = when (source == NewsShowSource.HealthFaq) {
                true -> {
                    EventReport.reportEventName("Q&AScience_Details_Show")
                    healthSciences[id]
                }
                else -> {
                    EventReport.reportEventName("Science_Details_Show")
                    sciences[id]
                }
            }
        }
        article?.let { data ->
            viewModel.setRead(data, source)
        }
        val colors = intArrayOf(
            ContextCompat.getColor(
                this, R.color.c5
            )
        )
        mViewBind.swipeRefresh.apply {
            setColorSchemeColors(*colors)
            setOnRefreshListener {
                mViewBind.noNetworkBinding.root.visibility = View.GONE
                initData()
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        BaseDataAdapter.attachScrollTracker(adapter, mViewBind.recyclerView)
        // At first only the head row is listed; the body rows replace this list later in
        // layoutContent.
        if (article == null) {
            mViewBind.noNetworkBinding.root.visibility = View.VISIBLE
        } else {
            val list = arrayListOf<InfoDetailBean<ArticlesEntity>>().apply {
                add(InfoDetailBean(article!!, DataType.Head))
            }
            adapter.setList(list)
        }
        AdControl.showBannerDefault(mViewBind.bannerAd, "ScienceDetail", null)
    }

    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun onBackPressed() {
        // Health FAQ articles use their own back ad place; every other source uses Science.
        val pId = when (source) {
            NewsShowSource.HealthFaq -> {
                // If AdControl still reports a count for the open place, which start reset before
                // its ad, the screen closes at once without a back interstitial.
                if (AdControl.countPlaceId("Health_Faq_ScienceDetail_Open") != 0) {
                    finish()
                    return
                }
                "Health_Faq_ScienceDetail_Back"
            }
            else -> {
                "Science"
            }
        }
        // Handed to AdControl as the callback for the back interstitial.
        val actionListen = ScienceCloseAction(this)
        AdControl.showInterWithFrequency(
            this,
            actionListen,
            pId,
            showLoading = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs before
        // super.onCreate.
        if (isTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(article != null) {
            // Stored under the same key as the launch extra.
            outState.putString(KEY_DATA, article!!.id.toString())
        }
    }

    /**
     * Turns the laid-out body ([contentView], inside the temporary [view]) into rows after the head
     * row in [list]: the text is cut at each image placeholder of [images] into text and image
     * rows, and each text row at each link placeholder of [links] into text and link rows. The
     * temporary view is then removed and the rows shown.
     */
    fun layoutContent(
        images: MutableMap<String, String?>,
        list: ArrayList<InfoDetailBean<ArticlesEntity>>,
        links: LinkedHashMap<String, Pair<String, String>>,
        view: View,
        contentView: TextView,
    ) {
        // list must already start with the head row, whose article is reused for every text row.
        val head = list.first()
        val imageRows = ArrayList<InfoDetailBean<ArticlesEntity>>()
        val imageMatchers = LinkedHashMap<String, String>()
        // Images whose URL is null are dropped here, so their UUID placeholder stays as plain text
        // inside the surrounding row.
        images.forEach { (uuid, url) -> if (url != null) imageMatchers[uuid] = url }
        checkImage(imageMatchers, contentView.text.toString(), imageRows, head)
        for (row in imageRows) {
            if (row.type == DataType.Data) {
                // Each text row gets a fresh copy of links, because checkLink removes every entry
                // it matches and later rows still need the full set.
                checkLink(LinkedHashMap(links), row.splitContent, list, head)
            } else {
                list.add(row)
            }
        }
        (mViewBind.root as ViewGroup).removeView(view)
        adapter.setList(list)
        // Other articles are recommended under the body (ExposureConfig 3 appends their rows).
        val type = if (source == NewsShowSource.HealthFaq) ScienceRepository.ScienceType.HEALTH_FAQ else ScienceRepository.ScienceType.All
        // The head article's id goes with the request; the results arrive through the
        // recommendList observer.
        viewModel.loadRecommend(arrayListOf(), type, "ScienceDetail", "ScienceDetail", DataType.ADBIG1, head.info?.id)
        // Pairs with postponeEnterTransition in initView; without this call the enter transition
        // would stay postponed.
        if (isTransition) {
            startPostponedEnterTransition()
        }
    }

    /**
     * Replaces each match of regex, in order, with a new random UUID, and records each UUID
     * against its URL in insertion order. The Triple holds the rewritten text, the used-up matcher
     * and that map. Example: "x<img a>y" becomes "x" + uuid1 + "y", with uuid1 mapped to a.
     */
    fun extractImages(content: String?, regex: Pattern): Triple<String, Matcher, MutableMap<String, String?>> {
        var contentString = content.orEmpty()
        val matchers = regex.matcher(contentString)
        //保存匹配的链接和对应的uuid
        val imagesMatchers = linkedMapOf<String, String?>()
        while (matchers.find()) {
            val imgTag = matchers.group()
            //获取匹配的链接
            var url: String? = matchers.group(1)
            dLog {
                "refreshDetail image group count:${matchers.groupCount()}"
            }
            // In night mode, a pattern with a second group takes the URL from that group.
            // Otherwise group 1 is used. A group that did not take part in the match yields null.
            if (matchers.groupCount() >= 2) {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        url = matchers.group(2)
                        dLog {
                            "refreshDetail image night:$url"
                        }
                    }
                }
            }
            dLog {
                "refreshDetail image src:$imgTag"
            }
            dLog {
                "refreshDetail image url:$url"
            }
            val uuid = UUID.randomUUID().toString()
            dLog {
                "refreshDetail image uuid:$uuid"
            }
            //替换链接为uuid
            contentString = contentString.replaceFirst(imgTag, uuid)
            imagesMatchers[uuid] = url
        }
        return Triple(contentString,matchers,imagesMatchers)
    }

    companion object {

        val KEY_DATA = "key_data"

        val KEY_TYPE = "key_type"

        /**
         * Source of the most recent start call; initView falls back to it and also uses it for
         * usage tracking.
         */
        var insSource: NewsShowSource? = null

        /**
         * Set by start and cleared on the Push path or by AdCloseListener. onCreate, initView and
         * layoutContent read it to request, postpone and resume the content transition.
         */
        var isTransition = false

        /**
         * Article cache filled by start and read by initView, keyed by the id string sent as
         * KEY_DATA. Health FAQ articles go into healthSciences instead.
         */
        var sciences = hashMapOf<String, ArticlesEntity>()

        var healthSciences = hashMapOf<String, ArticlesEntity>()

        /**
         * Caches the article and stores the source before launching, because the new instance
         * reads both from the statics. Push opens the screen directly, with no transition or ad.
         * Every other source opens it through AdCloseListener once the interstitial closes or is
         * not shown, using outAlReadyPlaceId or a default place.
         */
        fun start(context: AppCompatActivity,science: ArticlesEntity,source: NewsShowSource,pair: Array<out androidx.core.util.Pair<View, String>>,
            outAlReadyPlaceId: String ?= null
        ) {
            val intent = Intent()
            intent.setClass(context, ScienceDetailActivity::class.java)
            intent.putExtra(KEY_DATA , science.id.toString())
            intent.putExtra(KEY_TYPE,source)
            if(source == NewsShowSource.HealthFaq) {
                healthSciences[science.id.toString()] = science
            } else {
                sciences[science.id.toString()] = science
            }
            insSource = source
            isTransition = pair.isNotEmpty()
            if (pair.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, *pair)
            }
            if(insSource == NewsShowSource.Push) {
                isTransition = false
                context.startActivity(intent)
            } else {
                var placeId = outAlReadyPlaceId
                if(placeId == null) {
                    placeId = when(insSource != NewsShowSource.HealthFaq) {
                        true -> {
                            "Science_Open"
                        }
                        else -> {
                            // The health FAQ open place is reset before its ad is requested;
                            // onBackPressed later checks its count.
                            AdControl.removePlaceId("Health_Faq_ScienceDetail_Open")
                            "Health_Faq_ScienceDetail_Open"
                        }
                    }
                }
                AdControl.showInterWithFrequency(context, AdCloseListener(context,source,intent),placeId, showLoading = true)
            }
        }

        /**
         * Walks the placeholders in map order and finds the first one present in content. The
         * non-blank text before it becomes a text row and its URL an image row; the entry is then
         * removed and the text after it is processed recursively. When no placeholder remains, the
         * rest becomes one text row, and blank content adds nothing. Example: "A" u1 "B" u2 "C"
         * with u1→p and u2→q gives text A, image p, text B, image q, text C. The return inside
         * forEach exits the whole function, so iteration never continues after a removal.
         */
        @JvmStatic
        fun checkImage(imagesMatchers: LinkedHashMap<String, String>,content: String,list: ArrayList<InfoDetailBean<ArticlesEntity>>,bean: InfoDetailBean<ArticlesEntity>) {
            dLog {
                "refreshDetail checkImage matchers size:${imagesMatchers.size}"
            }
            // bean.info is force-unwrapped for every text row, so it must be non-null whenever
            // content is not blank.
            if(TextUtils.isEmpty(content.trim())) {
                return
            }
            imagesMatchers.entries.forEach { entry ->
                val split = content.split(entry.key)
                dLog {
                    "refreshDetail checkImage split size:${split.size}"
                }
                if (split.size > 1) {
                    val values = split[0]
                    if (!TextUtils.isEmpty(values.trim())) {
                        dLog {
                            "refreshDetail checkImage content:${values}"
                        }
                        list.add(InfoDetailBean(bean.info!!, values))
                    }
                    dLog {
                        "refreshDetail checkImage image src:${entry.value}"
                    }
                    list.add(InfoDetailBean<ArticlesEntity>(entry.value))
                    imagesMatchers.remove(entry.key)
                    checkImage(imagesMatchers, split[1], list, bean)
                    return
                }
            }
            list.add(InfoDetailBean(bean.info!!, content))
        }

        /**
         * Splits text the same way checkImage does, but for link placeholders: each match becomes
         * a link row built from the pair's first and second values. Matched entries are removed
         * from the map passed in, which is why layoutContent hands it a copy.
         */
        @JvmStatic
        fun checkLink(imagesMatchers: LinkedHashMap<String, Pair<String, String>>,content: String,list: ArrayList<InfoDetailBean<ArticlesEntity>>,bean: InfoDetailBean<ArticlesEntity>) {
            dLog {
                "refreshDetail checkLink matchers size:${imagesMatchers.size}"
            }
            if(TextUtils.isEmpty(content.trim())) {
                return
            }
            imagesMatchers.entries.forEach { entry ->
                val split = content.split(entry.key)
                dLog {
                    "refreshDetail checkLink split size:${split.size}"
                }
                if (split.size > 1) {
                    val values = split[0]
                    if (!TextUtils.isEmpty(values.trim())) {
                        dLog {
                            "refreshDetail checkLink content:${values}"
                        }
                        list.add(InfoDetailBean(bean.info!!, values))
                    }
                    dLog {
                        "refreshDetail checkLink image src:${entry.value}"
                    }
                    list.add(InfoDetailBean<ArticlesEntity>(entry.value.first, entry.value.second))
                    imagesMatchers.remove(entry.key)
                    checkLink(imagesMatchers, split[1], list, bean)
                    return
                }
            }
            list.add(InfoDetailBean(bean.info!!, content))
        }
    }
}
