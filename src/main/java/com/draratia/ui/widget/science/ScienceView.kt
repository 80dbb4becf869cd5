package com.draratia.ui.widget.science

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.AdapterCallbackFunction
import com.draratia.databinding.LayoutScienceBinding
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.model.ScienceBean
import com.draratia.repository.ScienceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The block of health articles that home, reports, weather, water and motion screens show under
 * their content. It loads the articles itself (or takes them from the screen), shows at most a
 * limit of them, and opens the tapped article. [source] says which screen it sits on.
 */
class ScienceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The screens the block sits on; the order is the one the tap handler maps to a news source. */
    enum class Source { HOME, RECOMMEND, WEATHER, HEALTH_FAQ, MOTION, Water }

    /** The block's article list. */
    class ScienceAdapter(placeId: String) : com.draratia.ui.adapter.ScienceAdapter(placeId)

    private val binding = LayoutScienceBinding.inflate(LayoutInflater.from(context), this, true)

    var source: Source = Source.HOME

    lateinit var activity: AppCompatActivity

    /** When the last tap was accepted; taps within 500 ms of it are dropped. */
    var lastClickTime = 0L

    val adapter = ScienceAdapter("Home_Science_List_")

    /** The part of the screen the block is seen through, for the ads in the list. */
    val visibleRect = Rect()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(AdapterCallbackFunction(22, this, adapter))
    }

    /**
     * Loads up to [limit] articles of [scienceType] (all kinds when null, leaving out [excludeId])
     * with the ad slots of [adType], shows them and tells [adShowCallback] whether any were shown.
     */
    fun setData(
        activity: AppCompatActivity,
        scope: CoroutineScope,
        source: Source,
        adType: DataType = DataType.AD5,
        paging: Boolean = false,
        limit: Int = 20,
        displayDownloadBtn: Boolean = false,
        scienceType: ScienceRepository.ScienceType? = null,
        excludeId: Int? = null,
        adShowCallback: ((Boolean) -> Any?)? = null,
    ) {
        this.activity = activity
        this.source = source
        scope.launch {
            ScienceRepository.checkOnlineData(false, true) { result ->
                if (result == null) {
                    scope.launch(Dispatchers.Main) { show(null, limit, adShowCallback) }
                } else {
                    ScienceRepository.loadData(
                        { list ->
                            val shown = list?.filter { excludeId == null || it.articles?.id != excludeId }
                            scope.launch(Dispatchers.Main) { show(shown, limit, adShowCallback) }
                        },
                        if (paging) limit else 0, adType, true, "Home_Science_List_",
                        scienceType ?: ScienceRepository.ScienceType.All, false,
                    )
                }
            }
        }
    }

    /** Shows [data] (at most [speed] rows) from the screen itself; [onShow] runs once they are shown. */
    fun setData(
        data: List<ScienceBean>?,
        coroutineScope: CoroutineScope,
        source: Source,
        speed: Int = 20,
        onShow: (() -> Unit)? = null,
    ) {
        (context as? AppCompatActivity)?.let { activity = it }
        this.source = source
        coroutineScope.launch(Dispatchers.Main) {
            show(data, speed) {
                onShow?.invoke()
            }
        }
    }

    /** The part of the screen the block is seen through has moved. */
    fun updateHitRect(rect: Rect) {
        visibleRect.set(rect)
    }

    private fun show(data: List<ScienceBean>?, limit: Int, callback: ((Boolean) -> Any?)?) {
        val rows = data?.take(limit).orEmpty()
        adapter.setList(rows)
        visibility = if (rows.isEmpty()) GONE else VISIBLE
        callback?.invoke(rows.isNotEmpty())
    }

    companion object {
        /** The news source an article of [type] is reported under when opened from the FAQ block. */
        @JvmStatic
        fun getNewsShowSource(type: Int): NewsShowSource =
            if (type == NewsShowSource.HealthFaq.id) NewsShowSource.HealthFaq else NewsShowSource.Recommend

        /** Hands a loaded list to [view] and [callback]; [visible] keeps the block shown even when empty. */
        @JvmStatic
        fun onScienceListLoaded(view: ScienceView, visible: Boolean, callback: (Boolean) -> Any?, items: List<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            view.show(items as List<ScienceBean>, items.size, callback)
            if (visible) view.visibility = VISIBLE
            return Unit
        }
    }
}
