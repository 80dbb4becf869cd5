package com.draratia.business.pribenia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.callback.ViewActionHandler
import app.init.GcsFileSuccessItem
import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityScanFoodListBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.NativeType
import pribenia.ui.AdapterBean

/**
 * The food scans kept on this device, newest first under Today / Yesterday / Earlier; a scan
 * opens its details.
 */
class PribeNiaListActivity : BaseActivity<BaseViewModel>() {

    /** Rows: 0 a scan, 1 an ad, 2 a day title. */
    inner class RvAdapter : BaseMultiItemQuickAdapter<AdapterBean, BaseViewHolder>() {
        init {
            addItemType(0, R.layout.item_scanfood_history)
            addItemType(1, R.layout.item_scanfood_history_ad)
            addItemType(2, R.layout.item_scanfood_history_category)
        }

        override fun convert(holder: BaseViewHolder, item: AdapterBean) {
            when (item.itemType) {
                0 -> {
                    val scan = item.totalBean?.scanFood ?: return
                    holder.setText(R.id.text_view_date, TimeUtils.millis2String(scan.scanFood.date, "MM-dd HH:mm"))
                    holder.setText(R.id.text_view_format, "${scan.identifyFoodResp.foodCalories.toInt()} kcal")
                    holder.setText(R.id.text_view_text, scan.identifyFoodResp.foodList?.joinToString(", ") { it.foodName } ?: "")
                }
                1 -> {
                    val container = holder.getView<View>(R.id.layout_ad_container)
                    val onShow: () -> Any? = { container.visibility = View.VISIBLE }
                    val onFail: () -> Any? = { container.visibility = View.GONE }
                    AdControl.showNative(androidx.core.view.ViewCompat.requireViewById<android.view.ViewGroup>(container, R.id.rl_ad), NativeType.Native1, "AI_FoodScanningHistory_List", onShow, onFail)
                }
                else -> holder.setText(R.id.tv_category, item.category ?: "")
            }
        }
    }

    lateinit var binding: ActivityScanFoodListBinding
    val rvAdapter: RvAdapter by lazy { GcsFileSuccessItem(this, 7).invoke() as RvAdapter }

    override fun createRootView(): View {
        binding = ActivityScanFoodListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("AI_FoodScanningHistory_Show")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = rvAdapter
        binding.ivBack.setDebouncedClickListener(ViewActionHandler(this, 27))
    }

    override fun initData() {
        loadData()
    }

    /** Reads the scans again (after one was added or deleted). */
    fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) { loadPribeNiaList() }
    }
}
