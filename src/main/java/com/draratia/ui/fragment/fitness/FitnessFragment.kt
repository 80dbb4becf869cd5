package com.draratia.ui.fragment.fitness

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.events.ClickEvent
import app.events.CustomFitnessChangedEvent
import app.events.EventClass
import app.events.HomeDataEvent
import app.events.RefreshEvent
import app.events.TabHolder
import app.fitness2.FitnessFragmentObserver
import app.fitness2.FitnessViewInitializer
import app.ui.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.databinding.FragmentFitnessBinding
import com.draratia.databinding.LayoutFitnessEntranceHeaderBinding
import com.draratia.databinding.LayoutNative7R20PlaceholderBinding
import com.draratia.databinding.LayoutProgressCustomFitnessBinding
import com.draratia.repository.FitnessRepository
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.view.FitnessCardView
import com.draratia.ui.viewmodel.FitnessModel
import com.draratia.ui.viewmodel.ItemListState
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers

/**
 * The fitness plans page (TRAIN's second page, and the "more" page): a row per plan type with a
 * card of its weeks, or the custom plan in their place while one is valid. The list comes from
 * FitnessModel (stored plans first, the server's at most once a day); the no-network view shows
 * when there is nothing to list.
 */
class FitnessFragment : BaseFragment<FitnessModel>() {

    enum class Source { Train, More }

    var binding: FragmentFitnessBinding? = null

    val source: Source by lazy {
        Source.entries.getOrNull(arguments?.getInt(keySource, Source.Train.ordinal) ?: 0) ?: Source.Train
    }

    /** True while the TRAIN tab shows this page. */
    var trainVisible = false
    var hasNetwork = true

    val entranceHeaderBinding: Lazy<LayoutFitnessEntranceHeaderBinding> = lazy {
        FitnessViewInitializer(this, 1).invoke() as LayoutFitnessEntranceHeaderBinding
    }
    private val placeholderLazy = lazy {
        FitnessViewInitializer(this, 2).invoke() as LayoutNative7R20PlaceholderBinding
    }
    private val adapterLazy = lazy { FitnessViewInitializer(this, 0).invoke() as RvAdapter }
    private val customFitnessLazy = lazy {
        FitnessViewInitializer(this, 3).invoke() as LayoutProgressCustomFitnessBinding?
    }

    fun placeholderBinding(): LayoutNative7R20PlaceholderBinding = placeholderLazy.value

    fun fitnessAdapter(): RvAdapter = adapterLazy.value

    fun customFitnessBinding(): LayoutProgressCustomFitnessBinding? = customFitnessLazy.value

    fun hasCustomFitness(): Boolean = FitnessRepository.isCustomFitnessValid()

    fun hostContext(): Context = requireContext()

    fun viewModel(): FitnessModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFitnessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fitnessAdapter()
        binding?.viewNoNetwork?.root?.setOnClickListener { viewModel.reqPlans(source) }
    }

    override fun createObserver() {
        viewModel.items.observe(viewLifecycleOwner) { FitnessFragmentObserver(this, 4).invoke(it) }
        viewModel.plans.observe(viewLifecycleOwner) { FitnessFragmentObserver(this, 5).invoke(it) }
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        listOf(
            TabHolder::class.java to 0,
            EventClass::class.java to 1,
            ClickEvent::class.java to 2,
            RefreshEvent::class.java to 3,
            HomeDataEvent::class.java to 6,
            CustomFitnessChangedEvent::class.java to 7,
        ).forEach { (event, kind) ->
            val observer = FitnessFragmentObserver(this, kind)
            bus.observeEvent(this, event.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { observer.invoke(it) }
        }
    }

    override fun lazyLoadData() {
        viewModel.reqPlans(source)
        viewModel.loadFitnessSound()
    }

    fun onTabSelected() {
        trainVisible = true
        if (hasCustomFitness()) customFitnessBinding()?.cutFitView?.setFocus(true)
    }

    fun onTabUnselected() {
        hideFitnessPage()
        trainVisible = false
    }

    /** The page went out of sight: the custom plan card stops its focus animation. */
    fun hideFitnessPage() {
        if (hasCustomFitness()) customFitnessBinding()?.cutFitView?.setFocus(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A row per plan type: its title and the card of its weeks. */
    class RvAdapter(layoutResId: Int, data: MutableList<ItemListState>?) :
        BaseQuickAdapter<ItemListState, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: ItemListState) {
            holder.setText(R.id.tv_title, FitnessRepository.getRunningTitle(item.count))
            holder.getView<FitnessCardView>(R.id.tcv).setUp(item.items)
        }
    }

    /** 12 dp around the rows (the "more" page also keeps them off its top bar). */
    class SpaceItemDecoration(private val source: Source) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DensityUtils.dp2px(12f)
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            if (source == Source.More && parent.getChildAdapterPosition(view) == 0) outRect.top = space
        }
    }

    companion object {
        const val keySource = "keySource"

        fun newInstance(source: Source = Source.Train): FitnessFragment = FitnessFragment().apply {
            arguments = Bundle().apply { putInt(keySource, source.ordinal) }
        }
    }
}
